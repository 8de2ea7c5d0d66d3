/*
 * Holds the user modes parsed from the "attributes" JSON object and compares instances by that
 * list's content.
 */
package apiresponse

import model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Represents the "attributes" part of the server response JSON.
 */
public class AppConfigAttributes : BaseModel() {

    @SerializedName("userModes")
    public var userModes: List<UserModeResponse>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppConfigAttributes) return false

        // Lists compare element by element, so this rests on UserModeResponse.equals; two null
        // lists count as equal.
        if (userModes != other.userModes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userModes?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "AppConfigAttributes(userModes=$userModes)"
    }
}
