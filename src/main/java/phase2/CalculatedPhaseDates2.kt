/*
 * Holds one range as two nullable strings from JSON, start and end. Both are kept as raw text with
 * no parsing, and the class compares and hashes by both.
 */
package phase2

import model.BaseModel
import com.google.gson.annotations.SerializedName
class CalculatedPhaseDates2 : BaseModel() {
    @SerializedName("start")
    val start: String? = null

    @SerializedName("end")
    val end: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalculatedPhaseDates2) return false

        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    /**
     * For example, start "a" (hash 97) and end null give 31 * 97 + 0 = 3007.
     */
    override fun hashCode(): Int {
        var result = start?.hashCode() ?: 0
        result = 31 * result + (end?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CalculatedPhaseDates(start=$start, end=$end)"
    }

}
