/*
 * Wraps the "attributes" object of the version-2 configuration payload and compares instances by
 * it.
 */
package apiresponse

import model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Represents the overall server response JSON.
 */
public class AppConfigResponseV2 : BaseModel() {

    @SerializedName("attributes")
    public lateinit var attributes: AppConfigAttributes
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppConfigResponseV2) return false

        if (attributes != other.attributes) return false

        return true
    }

    /**
     * If the JSON had no "attributes" key, the field stays unset and this throws
     * UninitializedPropertyAccessException, as do equals and toString.
     */
    override fun hashCode(): Int {
        return attributes.hashCode()
    }

    override fun toString(): String {
        return "AppConfigResponseV2(attributes=$attributes)"
    }

}
