package app.tarot

import model.BaseModel
import com.google.gson.annotations.SerializedName

class ImageInfo : BaseModel() {
    /**
     * Private; read only through the url getter's fallback.
     */
    @SerializedName("data") private var data: ImageData? = null
    // Falls back to the url nested under data.attributes when no direct url is set
    @SerializedName("url")  var url: String? = null
        get() = field ?: run { data?.attributes?.url }
        private set
}
