/*
 * Holds the minimum Android app version string from the server, null when the key is absent, and
 * compares instances by that string.
 */
package apiresponse

import model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Represents the minimum supported app version returned by the server.
 */
public class MinimumSupportedAppVersionResponse : BaseModel() {
    @SerializedName("minimumVersionAndroid")
    public var minimumVersionAndroid: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MinimumSupportedAppVersionResponse) return false

        if (minimumVersionAndroid != other.minimumVersionAndroid) return false

        return true
    }

    /**
     * A null version hashes to 0, agreeing with equals, which treats two nulls as equal.
     */
    override fun hashCode(): Int {
        return minimumVersionAndroid?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "MinimumSupportedAppVersionResponse(androidVersion=${minimumVersionAndroid})"
    }

}
