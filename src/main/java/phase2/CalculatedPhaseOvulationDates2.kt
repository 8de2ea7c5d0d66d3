package phase2

import model.BaseModel
import com.google.gson.annotations.SerializedName as b_2
class CalculatedPhaseOvulationDates2 : BaseModel() {
    @b_2("ovulationDay")
    val ovulationDay: String? = null

    @b_2("start")
    val start: String? = null

    @b_2("end")
    val end: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalculatedPhaseOvulationDates2) return false

        if (ovulationDay != other.ovulationDay) return false
        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ovulationDay?.hashCode() ?: 0
        result = 31 * result + (start?.hashCode() ?: 0)
        result = 31 * result + (end?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CalculatedPhaseOvulationDates(ovulationDay=$ovulationDay, start=$start, end=$end"
    }

}
