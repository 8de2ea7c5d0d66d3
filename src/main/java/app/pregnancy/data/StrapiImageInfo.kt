package app.pregnancy.data

import base.BaseModel
import com.google.gson.annotations.SerializedName

data class StrapiImageInfo(
    @SerializedName("data") val data: StrapiImageInfoData
) : BaseModel()
