/*
 * Wraps the start date of the last period, read from the JSON key startDate.
 */
package app.pregnancy.data

import model.BaseModel
import com.google.gson.annotations.SerializedName
import java.util.Date

data class LastPeriodInfo(
    @SerializedName("startDate") val startDate: Date
) : BaseModel()
