package moon

import app.common.BaseIndexHolder
import java.util.Date

data class MoonEntity(val moonPhaseId: Int, val date: Date) : BaseIndexHolder() {
    // Date comes first in the hash and the string form
    override fun hashCode(): Int = date.hashCode() * 31 + moonPhaseId.hashCode()

    override fun toString(): String = "MoonEntity(date=$date, moonPhaseId=$moonPhaseId)"
}
