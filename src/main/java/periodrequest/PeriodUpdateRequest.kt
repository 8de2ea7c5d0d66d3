package periodrequest

import com.google.gson.annotations.SerializedName

/**
 * Moves the ovulation day of one period: newOvulationDay is its offset in days from the period's
 * start.
 */
data class PeriodUpdateRequest(
    @SerializedName("periodId") val periodId: Long,
    @SerializedName("newOvulationDay") val newOvulationDay: Int,
)
