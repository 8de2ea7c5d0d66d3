/*
 * Gson maps the JSON key currentDate to the property start, next to the current cycle day.
 */
package app.cycle.data

import model.BaseModel
import com.google.gson.annotations.SerializedName
import java.util.Date

data class TodayInfo(
    @SerializedName("currentDate") var start: Date,
    @SerializedName("currentCycleDay") var currentCycleDay: Int
) : BaseModel()
