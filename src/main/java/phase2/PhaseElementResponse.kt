/*
 * Describes one element of a phase as read from JSON: a numeric id, a title, a description, a
 * partner description and an Image. Every value except the id is nullable. The setters are
 * private, so callers only read the values. equals and hashCode cover all five fields in
 * declaration order.
 */
package phase2

import model.BaseModel
import com.google.gson.annotations.SerializedName
class PhaseElementResponse : BaseModel() {
    /**
     * Stays 0 when the JSON has no id, so a missing id cannot be told apart from an id of 0.
     */
    @SerializedName("id")
    var id: Int = 0
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("partnerDescription")
    var partnerDescription: String? = null
        private set

    @SerializedName("image")
    var image: Image? = null
        private set


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhaseElementResponse) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (partnerDescription != other.partnerDescription) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        // The Int id hashes to itself, so id 5 with all else null gives 5 multiplied by 31 four
        // times, 4617605.
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (partnerDescription?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PhaseElementResponse(id=$id, title=$title, description=$description, partnerDescription=$partnerDescription, image=$image)"
    }

}
