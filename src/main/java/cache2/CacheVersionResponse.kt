/*
 * Holds nine nullable integer version numbers that Gson reads from JSON, one per key named in the
 * SerializedName annotations. The setters are private, so outside code can read the values but not
 * assign them. Two instances are equal only when all nine values match, nulls included, and
 * hashCode folds the same nine values so that equal instances hash alike.
 */
package cache2

import model.BaseModel
import com.google.gson.annotations.SerializedName
class CacheVersionResponse : BaseModel() {
    @SerializedName("appConfigVersion")
    var appConfigVersion: Int? = null
        private set

    @SerializedName("birthControlMethodVersion")
    var birthControlMethodVersion: Int? = null
        private set

    @SerializedName("hormoneVersion")
    var hormoneVersion: Int? = null
        private set

    @SerializedName("moonPhaseVersion")
    var moonPhaseVersion: Int? = null
        private set

    @SerializedName("periodModeVersion")
    var periodModeVersion: Int? = null
        private set

    @SerializedName("phaseVersion")
    var phaseVersion: Int? = null
        private set

    /**
     * Unlike the other versions, this one has no public getter, yet it still counts in equals,
     * hashCode and toString.
     */
    @SerializedName("logsVersion")
    private var logsVersion: Int? = null

    @SerializedName("userModeVersion")
    var userModeVersion: Int? = null
        private set

    @SerializedName("zodiacVersion")
    var zodiacVersion: Int? = null
        private set

    /**
     * A missing value (null) equals only another null, so a response that lacks a key differs from
     * one that carries any number for it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheVersionResponse) return false

        if (appConfigVersion != other.appConfigVersion) return false
        if (birthControlMethodVersion != other.birthControlMethodVersion) return false
        if (hormoneVersion != other.hormoneVersion) return false
        if (moonPhaseVersion != other.moonPhaseVersion) return false
        if (periodModeVersion != other.periodModeVersion) return false
        if (phaseVersion != other.phaseVersion) return false
        if (logsVersion != other.logsVersion) return false
        if (userModeVersion != other.userModeVersion) return false
        if (zodiacVersion != other.zodiacVersion) return false
        return true
    }

    /**
     * Folds each value as result = 31 * result + hash, with null counting as 0, so the field order
     * fixes the result.
     */
    override fun hashCode(): Int {
        var result = appConfigVersion?.hashCode() ?: 0
        result = 31 * result + (birthControlMethodVersion?.hashCode() ?: 0)
        result = 31 * result + (hormoneVersion?.hashCode() ?: 0)
        result = 31 * result + (moonPhaseVersion?.hashCode() ?: 0)
        result = 31 * result + (periodModeVersion?.hashCode() ?: 0)
        result = 31 * result + (phaseVersion?.hashCode() ?: 0)
        result = 31 * result + (logsVersion?.hashCode() ?: 0)
        result = 31 * result + (userModeVersion?.hashCode() ?: 0)
        result = 31 * result + (zodiacVersion?.hashCode() ?: 0)
        return result
    }

    /**
     * The printed labels differ from the property names and JSON keys; for instance, logsVersion
     * is shown as symptomsVersion and userModeVersion as usagePurposesVersion.
     */
    override fun toString(): String {
        return "CacheVersionResponse(" +
            "appConstantsVersion=$appConfigVersion, " +
            "birthControlMethodsVersion=$birthControlMethodVersion, " +
            "hormonesVersion=$hormoneVersion, " +
            "moonPhasesVersion=$moonPhaseVersion, " +
            "periodModesVersion=$periodModeVersion, " +
            "phasesVersion=$phaseVersion, " +
            "symptomsVersion=$logsVersion, " +
            "usagePurposesVersion=$userModeVersion, " +
            "zodiacsVersion=$zodiacVersion)"
    }

}
