/*
 * Carries a phase calculation result from JSON: a list of per-cycle phase dates, an info object
 * for today and a list of per-date fertility chances, all nullable. Equality and hashing compare
 * the three values, with the lists compared element by element in order.
 */
package phase2

import model.BaseModel
import app.tarot.BodyPhaseTodayInfo
import com.google.gson.annotations.SerializedName
class CalculatePhaseResponse : BaseModel() {
    @SerializedName("cycles")
    val cycles: List<CalculatedPhase2>? = null

    @SerializedName("todayInfo")
    val todayInfo: BodyPhaseTodayInfo? = null

    @SerializedName("fertilityChance")
    val fertilityChance: List<FertilityChance>? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalculatePhaseResponse) return false

        if (cycles != other.cycles) return false
        if (todayInfo != other.todayInfo) return false
        if (fertilityChance != other.fertilityChance) return false

        return true
    }

    /**
     * A null list adds 0, while an empty list adds 1 under the List hashCode rule, so null and
     * empty hash differently; equals also tells them apart.
     */
    override fun hashCode(): Int {
        var result = cycles?.hashCode() ?: 0
        result = 31 * result + (todayInfo?.hashCode() ?: 0)
        result = 31 * result + (fertilityChance?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CalculatePhaseResponse(cycles=$cycles, todayInfo=$todayInfo, fertilityChance=$fertilityChance)"
    }

}
