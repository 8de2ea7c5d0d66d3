/*
 * A past cycle's required Cycle plus an optional Period, ovulation Date and TodayInfo, each null
 * when omitted from JSON.
 */
package app.cycle.data

import model.BaseModel
import com.google.gson.annotations.SerializedName
import java.util.Date
import app.cycle.data.TodayInfo

data class PastCyclesResponse(
  @SerializedName("cycle") val cycle: Cycle,
  @SerializedName("period") val period: Period?,
  @SerializedName("ovulationDay") val ovulationDay: Date?,
  @SerializedName("todayInfo") val todayInfo: TodayInfo?
) : BaseModel()
