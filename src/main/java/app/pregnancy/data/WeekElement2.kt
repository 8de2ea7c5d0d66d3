/*
 * Gson-mapped week content item with an id, title, description and optional partner description
 * and image, each bound to an explicit JSON key; toString labels it WeekElement.
 */
package app.pregnancy.data

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class WeekElement2(
    @SerializedName("id")
    var id: Int,
    @SerializedName("title")
    var title: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("partnerDescription")
    var partnerDescription: String?,
    @SerializedName("image")
    var image: StrapiImageInfo?,
) : BaseModel() {
    override fun toString(): String =
        "WeekElement(id=$id, title=$title, description=$description, partnerDescription=$partnerDescription, image=$image)"
}
