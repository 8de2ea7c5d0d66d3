package app.pregnancy.data

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class PregnancyAppConfigResponse(
    @SerializedName("attributes") val attributes: PregnancyAttributes,
) : BaseModel()
