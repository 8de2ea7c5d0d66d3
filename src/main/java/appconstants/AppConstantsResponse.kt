/*
 * Holds the nine integer bounds the app reads from a JSON response: default, maximum and minimum
 * values for cycle length, period length and ovulation day. Gson maps each field from its
 * SerializedName key. The private setters mean only reflection or the class itself can change a
 * value. equals, hashCode and toString all cover the same nine fields, so two responses with equal
 * numbers compare and hash alike.
 */
package appconstants

import model.BaseModel
import com.google.gson.annotations.SerializedName
class AppConstantsResponse : BaseModel() {
    /**
     * The primary constructor takes no arguments, so the initializers run and a key absent from
     * the JSON leaves its field at 0.
     */
    @SerializedName("defaultCycleLength") var defaultCycleLength = 0
        private set
    @SerializedName("maxCycleLength") var maxCycleLength = 0
        private set
    @SerializedName("minCycleLength") var minCycleLength = 0
        private set
    @SerializedName("defaultPeriodLength") var defaultPeriodLength = 0
        private set
    @SerializedName("maxPeriodLength") var maxPeriodLength = 0
        private set
    @SerializedName("minPeriodLength") var minPeriodLength = 0
        private set
    @SerializedName("defaultOvulationDay") var defaultOvulationDay = 0
        private set
    @SerializedName("maxOvulationDay") var maxOvulationDay = 0
        private set
    @SerializedName("minOvulationDay") var minOvulationDay = 0
        private set

    /**
     * The class is final, so the is check matches only this exact type. Any state held in
     * BaseModel plays no part in the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppConstantsResponse) return false

        return defaultCycleLength == other.defaultCycleLength &&
                maxCycleLength == other.maxCycleLength &&
                minCycleLength == other.minCycleLength &&
                defaultPeriodLength == other.defaultPeriodLength &&
                maxPeriodLength == other.maxPeriodLength &&
                minPeriodLength == other.minPeriodLength &&
                defaultOvulationDay == other.defaultOvulationDay &&
                maxOvulationDay == other.maxOvulationDay &&
                minOvulationDay == other.minOvulationDay
    }

    /**
     * Folds the fields with multiplier 31 in the same order equals checks them. Int.hashCode() is
     * the value itself, so with maxOvulationDay 2, minOvulationDay 3 and the rest 0 the result is
     * 2 * 31 + 3 = 65. Larger values wrap on Int overflow.
     */
    override fun hashCode(): Int {
        var result = defaultCycleLength.hashCode()
        result = 31 * result + maxCycleLength
        result = 31 * result + minCycleLength
        result = 31 * result + defaultPeriodLength
        result = 31 * result + maxPeriodLength
        result = 31 * result + minPeriodLength
        result = 31 * result + defaultOvulationDay
        result = 31 * result + maxOvulationDay
        result = 31 * result + minOvulationDay
        return result
    }

    /**
     * Prints all nine fields by name.
     */
    override fun toString() = "AppConstantsResponse(defaultCycleLength=$defaultCycleLength, " +
                "maxCycleLength=$maxCycleLength, minCycleLength=$minCycleLength, " +
                "defaultPeriodLength=$defaultPeriodLength, maxPeriodLength=$maxPeriodLength, " +
                "minPeriodLength=$minPeriodLength, defaultOvulationDay=$defaultOvulationDay, " +
                "maxOvulationDay=$maxOvulationDay, minOvulationDay=$minOvulationDay)"

}
