/*
 * Wraps a single nullable PhaseResponse read from the JSON key phase. Equality and hash come
 * straight from that object, and a missing phase hashes to 0.
 */
package phase2

import model.BaseModel
import com.google.gson.annotations.SerializedName
class CurrentPhaseResponse : BaseModel() {
    @SerializedName("phase")
    var phase: PhaseResponse? = null
        private set


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrentPhaseResponse) return false

        if (phase != other.phase) return false

        return true
    }

    override fun hashCode(): Int {
        return phase?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "CurrentPhaseResponse(phase=$phase)"
    }

}
