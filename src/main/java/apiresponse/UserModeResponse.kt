/*
 * One user mode from the server, with a numeric id, title, key and nested image, compared field by
 * field.
 */
package apiresponse

import model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Represents a user mode returned by the server.
 */
public class UserModeResponse : BaseModel() {

    /**
     * Stays 0 when the JSON has no "id", while the lateinit fields stay unset and make equals,
     * hashCode and toString throw.
     */
    @SerializedName("id")
    public var id: Int = 0
        private set

    @SerializedName("title")
    public lateinit var title: String
        private set

    @SerializedName("key")
    public lateinit var key: String
        private set

    @SerializedName("image")
    public lateinit var image: ImageResponse
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserModeResponse) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (key != other.key) return false
        if (image != other.image) return false

        return true
    }

    /**
     * Int.hashCode is the value itself, so id 2 starts the result at 2, and the title step gives
     * 62 plus the title's hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + image.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserModeResponse(id=$id, title=$title, key=$key, imageResponse=$image)"
    }
}
