package dto

import com.google.gson.annotations.SerializedName
import model.BaseModel
import java.util.Date

/**
 * One cycle of a synced user: its period start and end and, when known, its ovulation offset.
 */
data class CycleDay(
    @SerializedName("cycle") val cycle: CycleDates?
) : BaseModel() {

    data class CycleDates(
        @SerializedName("startDate") val startDate: Date?,
        @SerializedName("endDate") val endDate: Date?,
        @SerializedName("ovulationDay") val ovulationDay: Int?
    ) : BaseModel()
}
