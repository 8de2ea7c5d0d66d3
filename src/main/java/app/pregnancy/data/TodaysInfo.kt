/*
 * Position of today in the pregnancy as week, day and trimester numbers, plus a list of WeekInfo
 * periods.
 */
package app.pregnancy.data

import model.BaseModel
import com.google.gson.annotations.SerializedName

data class TodaysInfo(
    @SerializedName("week") val week: Int,
    @SerializedName("day") val day: Int,
    @SerializedName("trimester") val trimester: Int,
    @SerializedName("pregnancyPeriods") val pregnancyPeriods: List<WeekInfo>,
) : BaseModel()
