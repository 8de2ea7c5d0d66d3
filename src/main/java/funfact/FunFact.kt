package funfact

import com.google.gson.annotations.SerializedName
import model.BaseModel

/**
 * The galaxy brain fun fact of a date, as the API sends it.
 */
data class FunFact(

    @SerializedName("id")
    val id: Int?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("color")
    val color: String?
) : BaseModel()
