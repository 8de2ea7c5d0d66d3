/*
 * Carries a user-profile update as optional values that Gson writes to JSON under their serialized
 * names. Every constructor parameter defaults to null, so a caller passes only the values it wants
 * to send. Under Gson's default settings, null properties are left out of the output. The
 * properties are private, so apart from serialization the object is read only through equals,
 * hashCode and toString, which all walk the same sixteen properties in the same order.
 */
package app.user

import base.BaseRequest
import com.google.gson.annotations.SerializedName
import java.util.Date

class UpdateUserRequest(
    @SerializedName("username")
    private val username: String? = null,
    @SerializedName("birthday")
    private val birthday: Date? = null,
    @SerializedName("periodLength")
    private val periodLength: Int? = null,
    @SerializedName("cycleLength")
    private val cycleLength: Int? = null,
    @SerializedName("ovulationDay")
    private val ovulationDay: Int? = null,
    @SerializedName("periodNoteKey")
    private val periodNoteKey: String? = null,
    @SerializedName("birthControlKey")
    private val birthControlKey: String? = null,
    @SerializedName("userModeKey")
    private val userModeKey: String? = null,
    @SerializedName("isPregnant")
    private val isPregnant: Boolean? = null,
    @SerializedName("pregnancyDueDate")
    private val pregnancyDueDate: Date? = null,
    @SerializedName("pregnancyEndDate")
    private val pregnancyEndDate: Date? = null,
    @SerializedName("pregnancyEndReason")
    private val pregnancyEndReason: String? = null,
    @SerializedName("referralCode")
    private val referralCode: String? = null,
    @SerializedName("onboardingComplete")
    private val onboardingComplete: Boolean? = null,
    @SerializedName("timeZone")
    private val timeZone: String? = null,

    ) : BaseRequest() {
    /**
     * Declared in the class body rather than the constructor, so it is not one of the named
     * arguments a caller can pass, yet it still takes part in equals, hashCode and toString.
     */
    @SerializedName("notificationSettings")
    private val notificationSettings: UpdateNotificationSettingsRequest? = null

    /**
     * Two requests are equal only when every property matches by its own equals, with Date
     * compared by its instant. Any state held in BaseRequest is not compared, because super.equals
     * is never called. Reading the other object's private properties works because Kotlin privacy
     * is per class, not per instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateUserRequest) return false
        if (username != other.username) return false
        if (birthday != other.birthday) return false
        if (periodLength != other.periodLength) return false
        if (cycleLength != other.cycleLength) return false
        if (ovulationDay != other.ovulationDay) return false
        if (periodNoteKey != other.periodNoteKey) return false
        if (birthControlKey != other.birthControlKey) return false
        if (userModeKey != other.userModeKey) return false
        if (isPregnant != other.isPregnant) return false
        if (pregnancyDueDate != other.pregnancyDueDate) return false
        if (pregnancyEndDate != other.pregnancyEndDate) return false
        if (pregnancyEndReason != other.pregnancyEndReason) return false
        if (referralCode != other.referralCode) return false
        if (onboardingComplete != other.onboardingComplete) return false
        if (timeZone != other.timeZone) return false
        if (notificationSettings != other.notificationSettings) return false
        return true
    }

    /**
     * Folds the properties in the same order as equals, so equal requests always get the same
     * hash. A null adds 0, and each step multiplies by 31 with Int wraparound. Example: with only
     * periodLength = 5 set, the sum stays 0 through username and birthday, becomes 5, and is then
     * multiplied by 31 once for each of the thirteen later properties.
     */
    override fun hashCode(): Int {
        var result = username?.hashCode() ?: 0
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (periodLength?.hashCode() ?: 0)
        result = 31 * result + (cycleLength?.hashCode() ?: 0)
        result = 31 * result + (ovulationDay?.hashCode() ?: 0)
        result = 31 * result + (periodNoteKey?.hashCode() ?: 0)
        result = 31 * result + (birthControlKey?.hashCode() ?: 0)
        result = 31 * result + (userModeKey?.hashCode() ?: 0)
        result = 31 * result + (isPregnant?.hashCode() ?: 0)
        result = 31 * result + (pregnancyDueDate?.hashCode() ?: 0)
        result = 31 * result + (pregnancyEndDate?.hashCode() ?: 0)
        result = 31 * result + (pregnancyEndReason?.hashCode() ?: 0)
        result = 31 * result + (referralCode?.hashCode() ?: 0)
        result = 31 * result + (onboardingComplete?.hashCode() ?: 0)
        result = 31 * result + (timeZone?.hashCode() ?: 0)
        result = 31 * result + (notificationSettings?.hashCode() ?: 0)
        return result
    }

    /**
     * The labels for birthday, periodNoteKey, birthControlKey and userModeKey differ from their
     * serialized names, so a log search by the JSON keys will not find those values.
     */
    override fun toString(): String {
        return "UpdateUserRequest(" +
                "username=$username, " +
                "birthdate=$birthday, " +
                "periodLength=$periodLength, " +
                "cycleLength=$cycleLength, " +
                "ovulationDay=$ovulationDay, " +
                "periodMode=$periodNoteKey, " +
                "birthControlMethod=$birthControlKey, " +
                "velvoVel=$userModeKey, " +
                "isPregnant=$isPregnant, " +
                "pregnancyDueDate=$pregnancyDueDate, " +
                "pregnancyEndDate=$pregnancyEndDate, " +
                "pregnancyEndReason=$pregnancyEndReason, " +
                "referralCode=$referralCode, " +
                "onboardingComplete=$onboardingComplete, " +
                "timeZone=$timeZone, " +
                "notificationSettings=$notificationSettings" +
                ")"
    }
}
