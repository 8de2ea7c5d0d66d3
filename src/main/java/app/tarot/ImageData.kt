package app.tarot

import model.BaseModel
import json.SerializedName

class ImageData : BaseModel() {
    /**
     * Holds the nested url that ImageInfo reads when its own is null.
     */
    @SerializedName("attributes") var attributes: ImageAttributes? = null
        private set
}
