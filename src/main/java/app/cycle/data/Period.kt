/*
 * A period's start and end dates with a length field read as sent, not computed.
 */
package app.cycle.data

import model.BaseModel
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Period(
  @SerializedName("start") val start: Date,
  @SerializedName("end") val end: Date,
  @SerializedName("length") val length: Int
) : BaseModel()
