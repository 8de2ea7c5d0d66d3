/*
 * Holds the date ranges of one cycle's phases as parsed from JSON. Period, luteal, follicular and
 * irregular each use a start and end pair, while ovulation uses a type that also carries an
 * ovulation day. Any phase can be null when the JSON omits it. equals and hashCode go through all
 * five values in the same order and delegate to each range type's own equality.
 */
package phase2

import model.BaseModel
import com.google.gson.annotations.SerializedName
class CalculatedPhase2 : BaseModel() {
    @SerializedName("period")
    val period: CalculatedPhaseDates2? = null

    @SerializedName("luteal")
    val luteal: CalculatedPhaseDates2? = null

    @SerializedName("follicular")
    val follicular: CalculatedPhaseDates2? = null

    @SerializedName("ovulation")
    val ovulation: CalculatedPhaseOvulationDates2? = null

    @SerializedName("irregular")
    val irregular: CalculatedPhaseDates2? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalculatedPhase2) return false

        if (period != other.period) return false
        if (luteal != other.luteal) return false
        if (follicular != other.follicular) return false
        if (ovulation != other.ovulation) return false
        if (irregular != other.irregular) return false

        return true
    }

    override fun hashCode(): Int {
        var result = period?.hashCode() ?: 0
        result = 31 * result + (luteal?.hashCode() ?: 0)
        result = 31 * result + (follicular?.hashCode() ?: 0)
        result = 31 * result + (ovulation?.hashCode() ?: 0)
        result = 31 * result + (irregular?.hashCode() ?: 0)
        return result
    }

    /**
     * The printed label is CalculatedPhase, without the 2 in the class name.
     */
    override fun toString(): String {
        return "CalculatedPhase(period=$period, luteal=$luteal, follicular=$follicular, ovulation=$ovulation, irregular=$irregular)"
    }

}
