/*
 * Gson-mapped container for the configuration payload: each JSON key fills one nullable list or
 * object, and a key absent from the JSON leaves its field null. Private setters stop other code
 * from reassigning fields, while Gson writes them through reflection. Equality, hashing and
 * printing all walk the same eight fields, including the private userModes list.
 */
package apiresponse

import model.BaseModel
import app.hormone3.HormoneResponse
import com.pridavo.app.domain.repository.birthcontrol.model.BirthControlMethod
import appconstants.AppConstantsResponse
import moonphase.MoonPhase2
import source.PeriodModeSource
import phase2.PhaseResponse
import zodiacdata.Zodiac2
import com.google.gson.annotations.SerializedName

/**
 * Represents the overall server response JSON.
 */
public class AppConfigResponse : BaseModel() {

    @SerializedName("constants")
    public var constants: AppConstantsResponse? = null
        private set

    @SerializedName("birthControl")
    public var birthControl: List<BirthControlMethod>? = null
        private set

    @SerializedName("hormones")
    public var hormones: List<HormoneResponse>? = null
        private set

    @SerializedName("moonPhases")
    public var moonPhases: List<MoonPhase2>? = null
        private set

    @SerializedName("periodNotes")
    public var periodNotes: List<PeriodModeSource>? = null
        private set

    @SerializedName("phases")
    public var phases: List<PhaseResponse>? = null
        private set

    /**
     * Private with no getter, so its content shows only through equals, hashCode and toString; its
     * elements are untyped.
     */
    @SerializedName("userModes")
    private var userModes: List<Any?>? = null

    @SerializedName("zodiacs")
    public var zodiacs: List<Zodiac2>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppConfigResponse) return false

        if (constants != other.constants) return false
        if (birthControl != other.birthControl) return false
        if (hormones != other.hormones) return false
        if (moonPhases != other.moonPhases) return false
        if (periodNotes != other.periodNotes) return false
        if (phases != other.phases) return false
        if (userModes != other.userModes) return false
        if (zodiacs != other.zodiacs) return false

        return true
    }

    /**
     * Combines hashes with 31 in the same field order as equals, and null fields count as 0. If
     * only zodiacs is set, with hash h, every earlier step stays at 0 and the result is h.
     */
    override fun hashCode(): Int {
        var result = constants?.hashCode() ?: 0
        result = 31 * result + (birthControl?.hashCode() ?: 0)
        result = 31 * result + (hormones?.hashCode() ?: 0)
        result = 31 * result + (moonPhases?.hashCode() ?: 0)
        result = 31 * result + (periodNotes?.hashCode() ?: 0)
        result = 31 * result + (phases?.hashCode() ?: 0)
        result = 31 * result + (userModes?.hashCode() ?: 0)
        result = 31 * result + (zodiacs?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels differ from the JSON keys, for example constants prints as appConstants and userModes
     * as usagePurposes, so log output will not match the payload names.
     */
    override fun toString(): String {
        return "AppConfigResponse(appConstants=$constants, " +
                "birthControlMethods=$birthControl, " +
                "hormones=$hormones, " +
                "moonPhases=$moonPhases, " +
                "periodModes=$periodNotes, " +
                "phases=$phases, " +
                "usagePurposes=$userModes, " +
                "zodiacs=$zodiacs)"
    }

}
