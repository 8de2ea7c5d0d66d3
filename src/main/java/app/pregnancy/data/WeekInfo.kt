/*
 * Gson-mapped date span of one week with its week and trimester numbers; toString prints these
 * under the label Week.
 */
package app.pregnancy.data

import model.BaseModel
import com.google.gson.annotations.SerializedName
import java.util.Date

data class WeekInfo(
    @SerializedName("startDate")
    var startDate: Date,
    @SerializedName("endDate")
    var endDate: Date,
    @SerializedName("week")
    var week: Int,
    @SerializedName("trimester")
    var trimester: Int,
) : BaseModel() {
    override fun toString(): String =
        "Week(startDate=$startDate, endDate=$endDate, week=$week, trimester=$trimester)"
}
