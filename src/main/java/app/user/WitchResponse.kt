/*
 * Holds a witch's title, description and colour text, which Gson parses from JSON and which code
 * outside the class can read but not set. Two instances are equal when all three strings match.
 */
package app.user

import model.BaseModel
import com.google.gson.annotations.SerializedName

class WitchResponse : BaseModel() {

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("colorArgb")
    var colorArgb: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WitchResponse) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (colorArgb != other.colorArgb) return false
        return true
    }

    /**
     * title.hashCode() on a nullable String resolves to Kotlin's Any?.hashCode extension, which
     * returns 0 for null, so an instance with all three values null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + colorArgb.hashCode()
        return result
    }

    /**
     * colorArgb is printed under the label color.
     */
    override fun toString(): String {
        return "WitchResponse(" +
            "title=$title, " +
            "description=$description, " +
            "color=$colorArgb" +
            ")"
    }

}
