package app.pregnancy.data

import base.BaseModel
import com.google.gson.annotations.SerializedName

data class PregnancyAppConfigResponse(
    @SerializedName("attributes") val attributes: PregnancyAttributes,
) : BaseModel()
