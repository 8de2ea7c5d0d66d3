/*
 * Mirrors the nested image JSON, data then attributes then url, as three classes whose equals and
 * hashCode each delegate one level down, so two responses are equal exactly when their url strings
 * are equal. Every level is lateinit, so a missing key leaves the field unset, and any equals,
 * hashCode or toString that reaches it throws.
 */
package apiresponse

import model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Represents an image server response JSON, with the image in its "data" attribute.
 */
public class ImageResponse : BaseModel() {

    @SerializedName("data")
    public lateinit var data: ImageData
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageResponse) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    /**
     * Nested classes print as Data and Attributes rather than by their class names, so a full dump
     * reads ImageResponse(data=Data(attributes=Attributes(url=...))).
     */
    override fun toString(): String {
        return "ImageResponse(data=$data)"
    }

    public class ImageAttributes {
        @SerializedName("url")
        public lateinit var url: String
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageAttributes) return false

            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            return url.hashCode()
        }

        override fun toString(): String {
            return "Attributes(url=$url)"
        }
    }

    public class ImageData {
        @SerializedName("attributes")
        public lateinit var attributes: ImageAttributes
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageData) return false

            if (attributes != other.attributes) return false

            return true
        }

        override fun hashCode(): Int {
            return attributes.hashCode()
        }

        override fun toString(): String {
            return "Data(attributes=$attributes)"
        }

    }

}
