/*
 * Pairs a date string with a FertilityChanceType value read from JSON, both nullable, and compares
 * and hashes by the pair.
 */
package phase2

import model.BaseModel
import com.pridavo.app.data.source.phase.remote.model.FertilityChanceType
import com.google.gson.annotations.SerializedName
class FertilityChance : BaseModel() {
    @SerializedName("date")
    val date: String? = null

    @SerializedName("chance")
    val chance: FertilityChanceType? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FertilityChance) return false

        if (date != other.date) return false
        if (chance != other.chance) return false

        return true
    }

    /**
     * An instance with only a date hashes to 31 times that string's hash; one with only a chance
     * hashes to the chance's own hash.
     */
    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + (chance?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FertilityChance(date=$date, chance=$chance)"
    }

}
