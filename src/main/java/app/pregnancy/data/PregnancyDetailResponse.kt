/*
 * Combines the last period start, the due date, a list of WeekInfo and a TodaysInfo, all declared
 * non-null.
 */
package app.pregnancy.data

import model.BaseModel
import com.google.gson.annotations.SerializedName
import java.util.Date

data class PregnancyDetailResponse(
    @SerializedName("lastPeriodInfo") val lastPeriodInfo: LastPeriodInfo,
    @SerializedName("dueDate") val dueDate: Date,
    @SerializedName("weeks") val weeks: List<WeekInfo>,
    @SerializedName("todaysInfo") val todaysInfo: TodaysInfo
) : BaseModel()
