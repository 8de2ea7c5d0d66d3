package phase2

import model.BaseModel
import com.google.gson.annotations.SerializedName as b_2
class PhaseResponse : BaseModel() {
    @b_2("id")
    var id: Int = 0
        private set

    @b_2("type")
    var type: String? = null
        private set

    @b_2("title")
    var title: String? = null
        private set

    @b_2("description")
    var description: String? = null
        private set

    @b_2("colorHex")
    var colorHex: String? = null
        private set

    @b_2("image")
    var image: Image? = null
        private set

    @b_2("elements")
    var elements: List<PhaseElementResponse>? = null
        private set

    @b_2("partnerDescription")
    var partnerDescription: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhaseResponse) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (colorHex != other.colorHex) return false
        if (image != other.image) return false
        if (elements != other.elements) return false
        if (partnerDescription != other.partnerDescription) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (colorHex?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (elements?.hashCode() ?: 0)
        result = 31 * result + (partnerDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PhaseResponse(id=$id, type=$type, title=$title, description=$description, color=$colorHex, image=$image, elements=$elements, partnerDescription=$partnerDescription)"
    }

}
