/*
 * Wraps the attributes object that ImageInfo walks through as data.attributes.url.
 */
package app.tarot

import model.BaseModel
import com.google.gson.annotations.SerializedName

class ImageData : BaseModel() {
    @SerializedName("attributes") var attributes: ImageAttributes? = null
        private set
}
