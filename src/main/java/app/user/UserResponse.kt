/*
 * Holds a user profile that Gson fills from JSON, matching each property to its serialized name.
 * The private setters mean code outside the class can only read the values. Besides the profile
 * values that UpdateUserRequest also carries, it exposes extra data such as moon phases, zodiac
 * signs, a witch description and a baby-birth zodiac compatibility. Every property except userId
 * is nullable and starts as null, so a key missing from the JSON reads as null. equals, hashCode
 * and toString cover the same properties, and they handle witch, babyBirthZodiac and
 * fertilityCheck last even though those are declared first.
 */
package app.user

import model.BaseModel
import com.google.gson.annotations.SerializedName
import moonphase.MoonPhase2
import zodiacdata.Zodiac2
import app.user.BabyBirthZodiac2
import app.user.BabyBirthZodiacCompatibility2
import java.util.Date

class UserResponse : BaseModel() {
    /**
     * A nested object filled in the same Gson pass. Its own equals and hashCode, which compare
     * title, description and colorArgb, decide how it affects this class's equality and hash.
     */
    @SerializedName("witch") var witch: WitchResponse? = null
        private set
    @SerializedName("babyBirthZodiac") var babyBirthZodiac: BabyBirthZodiac2? = null
        private set
    @SerializedName("fertilityCheck") var fertilityCheck: Boolean? = null
        private set
    /**
     * The JSON key is id but the property is userId. It is the only non-null property, so when the
     * class's no-argument constructor runs and the key is absent, it keeps its initial 0, and a 0
     * here cannot be told apart from a missing id.
     */
    @SerializedName("id") var userId: Int = 0
        private set
    @SerializedName("username") var username: String? = null
        private set
    @SerializedName("firstName") var firstName: String? = null
        private set
    @SerializedName("lastName") var lastName: String? = null
        private set
    @SerializedName("birthday") var birthday: Date? = null
        private set
    @SerializedName("periodLength") var periodLength: Int? = null
        private set
    @SerializedName("cycleLength") var cycleLength: Int? = null
        private set
    @SerializedName("ovulationDay") var ovulationDay: Int? = null
        private set
    @SerializedName("periodNoteKey") var periodNoteKey: String? = null
        private set
    @SerializedName("birthControlKey") var birthControlKey: String? = null
        private set
    @SerializedName("userModeKey") var userModeKey: String? = null
        private set
    @SerializedName("isPregnant") var isPregnant: Boolean? = null
        private set
    @SerializedName("referralCode") var referralCode: String? = null
        private set
    @SerializedName("showPregnancyForFriends") var showPregnancyForFriends: Boolean? = null
        private set
    /**
     * The response reads lastPregnancyEndReason and lastPregnancyEndDate, while UpdateUserRequest
     * sends pregnancyEndReason and pregnancyEndDate, so the keys for the same facts differ between
     * the two directions.
     */
    @SerializedName("lastPregnancyEndReason") var lastPregnancyEndReason: String? = null
        private set
    @SerializedName("babyBirthZodiacCompatibility") var babyBirthZodiacCompatibility: BabyBirthZodiacCompatibility2? = null
        private set
    @SerializedName("lastPregnancyEndDate") var lastPregnancyEndDate: Date? = null
        private set
    @SerializedName("pregnancyDueDate") var pregnancyDueDate: Date? = null
        private set
    @SerializedName("onboardingComplete") var onboardingComplete: Boolean? = null
        private set
    @SerializedName("timeZone") var timeZone: String? = null
        private set
    /**
     * The MoonPhase2 and Zodiac2 properties from here on join equality and hashing through their
     * own equals and hashCode, so how two responses compare on them depends on how those types
     * define it.
     */
    @SerializedName("birthMoonPhase") var birthMoonPhase: MoonPhase2? = null
        private set
    @SerializedName("periodStartMoonPhase") var periodStartMoonPhase: MoonPhase2? = null
        private set
    @SerializedName("ovulationMoonPhase") var ovulationMoonPhase: MoonPhase2? = null
        private set
    @SerializedName("birthZodiac") var birthZodiac: Zodiac2? = null
        private set
    @SerializedName("birthMoonZodiac") var birthMoonZodiac: Zodiac2? = null
        private set
    @SerializedName("periodStartMoonZodiac") var periodStartMoonZodiac: Zodiac2? = null
        private set

    /**
     * Checks userId first, then every other declared property, using each value's own equals, with
     * Dates compared by instant. Any state held in BaseModel is ignored because super.equals is
     * not called.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserResponse) return false
        if (userId != other.userId) return false
        if (username != other.username) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (birthday != other.birthday) return false
        if (periodLength != other.periodLength) return false
        if (cycleLength != other.cycleLength) return false
        if (ovulationDay != other.ovulationDay) return false
        if (periodNoteKey != other.periodNoteKey) return false
        if (birthControlKey != other.birthControlKey) return false
        if (userModeKey != other.userModeKey) return false
        if (isPregnant != other.isPregnant) return false
        if (referralCode != other.referralCode) return false
        if (showPregnancyForFriends != other.showPregnancyForFriends) return false
        if (lastPregnancyEndReason != other.lastPregnancyEndReason) return false
        if (babyBirthZodiacCompatibility != other.babyBirthZodiacCompatibility) return false
        if (lastPregnancyEndDate != other.lastPregnancyEndDate) return false
        if (pregnancyDueDate != other.pregnancyDueDate) return false
        if (onboardingComplete != other.onboardingComplete) return false
        if (timeZone != other.timeZone) return false
        if (birthMoonPhase != other.birthMoonPhase) return false
        if (periodStartMoonPhase != other.periodStartMoonPhase) return false
        if (ovulationMoonPhase != other.ovulationMoonPhase) return false
        if (birthZodiac != other.birthZodiac) return false
        if (birthMoonZodiac != other.birthMoonZodiac) return false
        if (periodStartMoonZodiac != other.periodStartMoonZodiac) return false
        if (witch != other.witch) return false
        if (babyBirthZodiac != other.babyBirthZodiac) return false
        if (fertilityCheck != other.fertilityCheck) return false
        return true
    }

    /**
     * Mirrors the property order of equals, so equal responses get the same hash. userId seeds the
     * sum with its own value, since Int.hashCode returns the number itself, and each nullable
     * property adds 0 when null. Example: userId = 7 with every other property null gives 7
     * multiplied by 31 twenty-eight times, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + (username?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + (periodLength?.hashCode() ?: 0)
        result = 31 * result + (cycleLength?.hashCode() ?: 0)
        result = 31 * result + (ovulationDay?.hashCode() ?: 0)
        result = 31 * result + (periodNoteKey?.hashCode() ?: 0)
        result = 31 * result + (birthControlKey?.hashCode() ?: 0)
        result = 31 * result + (userModeKey?.hashCode() ?: 0)
        result = 31 * result + (isPregnant?.hashCode() ?: 0)
        result = 31 * result + (referralCode?.hashCode() ?: 0)
        result = 31 * result + (showPregnancyForFriends?.hashCode() ?: 0)
        result = 31 * result + (lastPregnancyEndReason?.hashCode() ?: 0)
        result = 31 * result + (babyBirthZodiacCompatibility?.hashCode() ?: 0)
        result = 31 * result + (lastPregnancyEndDate?.hashCode() ?: 0)
        result = 31 * result + (pregnancyDueDate?.hashCode() ?: 0)
        result = 31 * result + (onboardingComplete?.hashCode() ?: 0)
        result = 31 * result + (timeZone?.hashCode() ?: 0)
        result = 31 * result + (birthMoonPhase?.hashCode() ?: 0)
        result = 31 * result + (periodStartMoonPhase?.hashCode() ?: 0)
        result = 31 * result + (ovulationMoonPhase?.hashCode() ?: 0)
        result = 31 * result + (birthZodiac?.hashCode() ?: 0)
        result = 31 * result + (birthMoonZodiac?.hashCode() ?: 0)
        result = 31 * result + (periodStartMoonZodiac?.hashCode() ?: 0)
        result = 31 * result + (witch?.hashCode() ?: 0)
        result = 31 * result + (babyBirthZodiac?.hashCode() ?: 0)
        result = 31 * result + (fertilityCheck?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints id for userId, and birthdate, periodMode, birthControlMethod and velvoVel for
     * birthday, periodNoteKey, birthControlKey and userModeKey, the same labels UpdateUserRequest
     * uses. Nested values appear through their own toString, so witch prints as a
     * WitchResponse(...) block.
     */
    override fun toString(): String {
        return "UserResponse(" +
                "id=$userId, " +
                "username=$username, " +
                "firstName=$firstName, " +
                "lastName=$lastName, " +
                "birthdate=$birthday, " +
                "periodLength=$periodLength, " +
                "cycleLength=$cycleLength, " +
                "ovulationDay=$ovulationDay, " +
                "periodMode=$periodNoteKey, " +
                "birthControlMethod=$birthControlKey, " +
                "velvoVel=$userModeKey, " +
                "isPregnant=$isPregnant, " +
                "referralCode=$referralCode, " +
                "showPregnancyForFriends=$showPregnancyForFriends, " +
                "lastPregnancyEndReason=$lastPregnancyEndReason, " +
                "babyBirthZodiacCompatibility=$babyBirthZodiacCompatibility, " +
                "lastPregnancyEndDate=$lastPregnancyEndDate, " +
                "pregnancyDueDate=$pregnancyDueDate, " +
                "onboardingComplete=$onboardingComplete, " +
                "timeZone=$timeZone, " +
                "birthMoonPhase=$birthMoonPhase, " +
                "periodStartMoonPhase=$periodStartMoonPhase, " +
                "ovulationMoonPhase=$ovulationMoonPhase, " +
                "birthZodiac=$birthZodiac, " +
                "birthMoonZodiac=$birthMoonZodiac, " +
                "periodStartMoonZodiac=$periodStartMoonZodiac, " +
                "witch=$witch, " +
                "babyBirthZodiac=$babyBirthZodiac, " +
                "fertilityCheck=$fertilityCheck" +
                ")"
    }
}
