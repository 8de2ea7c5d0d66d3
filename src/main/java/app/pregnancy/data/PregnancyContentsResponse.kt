package app.pregnancy.data

import model.BaseModel
import com.google.gson.annotations.SerializedName
import app.pregnancy.data.Content as Content2

data class PregnancyContentsResponse(
    @SerializedName("user") val user: Content2?,
    @SerializedName("baby") val baby: Content2?,
    @SerializedName("affirmation") val affirmation: Content2?
) : BaseModel()
