package app.cycle.data

import T6.BaseModel
import x4.SerializedName
import java.util.Date

data class Period(
  @SerializedName("start") val start: Date,
  @SerializedName("end") val end: Date,
  @SerializedName("length") val length: Int
) : BaseModel()
