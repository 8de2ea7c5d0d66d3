/*
 * Holds the url Gson reads from an image's attributes; ImageInfo falls back to it.
 */
package app.tarot

import model.BaseModel
import com.google.gson.annotations.SerializedName

// ── Image ─────────────────────────────────────────────────────────────────────

class ImageAttributes : BaseModel() {
    @SerializedName("url") var url: String? = null
        private set
}
