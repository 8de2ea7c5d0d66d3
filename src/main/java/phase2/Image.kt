/*
 * Holds one nullable URL string read from JSON behind a private setter. Two images are equal
 * exactly when their URLs are equal, and a null URL hashes to 0.
 */
package phase2

import model.BaseModel
import com.google.gson.annotations.SerializedName
class Image : BaseModel() {
    @SerializedName("url")
    var url: String? = null
        private set


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Image) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Image(url=$url)"
    }

}
