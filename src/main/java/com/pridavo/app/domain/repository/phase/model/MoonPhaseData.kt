/*
 * Carries the computed values for one calendar day (date strings, body phase, moon phase, today
 * and ovulation flags, day counts and a `Date`) and lets that record travel between Android
 * components in a `Parcel`. `writeToParcel` and `CREATOR.createFromParcel` must stay exact mirror
 * images: each nullable field is written as a 0/1 presence int, followed by its value only when
 * present, and reading consumes the same ints in the same order. `equals`, `hashCode` and
 * `toString` cover every constructor property. Adding, removing or reordering a property means
 * changing the constructor, `writeToParcel`, `createFromParcel`, `equals` and `hashCode` together.
 */
package com.pridavo.app.domain.repository.phase.model

import android.os.Parcel
import android.os.Parcelable

import com.pridavo.app.domain.repository.base.model.BaseItem
import com.pridavo.app.domain.repository.moon.model.MoonPhaseWithDate
import com.pridavo.app.domain.repository.tarot.model.HormoneGraphType

import java.util.Date

/**
 * Only `latePeriodDaysCount` is mutable. Because `equals` and `hashCode` read it, changing it
 * while the object sits in a hash-based set or map key changes its hash.
 */
class MoonPhaseData(
    val date: String?,
    val dateNew: String?,
    val bodyPhaseType: String?,
    val bodyPhaseTitle: String?,
    val moonPhase: MoonPhaseWithDate?,
    val today: Boolean?,
    val ovulationDay: Boolean?,
    var latePeriodDaysCount: Int? = null,
    val hormoneGraphType: HormoneGraphType?,
    val remainingDaysInPhase: Int?,
    val totalDaysInPhase: Int?,
    val totalDaysBeforeOvulation: Int?,
    val totalDaysAfterOvulation: Int?,
    val nextPeriodIn: Int?,
    val periodDayNumber: Int? = null,
    val cycleDayIndex: Int?,
    val localDate: Date
) : BaseItem(), Parcelable {
    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeString(dateNew)
        dest.writeString(bodyPhaseType)
        dest.writeString(bodyPhaseTitle)
        // The nested object is written inline with its own `writeToParcel`, not `writeParcelable`,
        // so no class name is stored. The reader must therefore call `MoonPhaseWithDate.CREATOR`
        // directly after a flag of 1.
        if (moonPhase == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            moonPhase.writeToParcel(dest, flags)
        }
        // A nullable Boolean takes two ints, a presence flag then 1 or 0. For example, `today =
        // false` writes 1, 0, while `today = null` writes just 0, so the record length varies with
        // which fields are null.
        if (today == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if(today) 1 else 0)
        }
        if (ovulationDay == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if(ovulationDay) 1 else 0)
        }
        // Mutable property: read once into a local so the null check holds
        val latePeriodDaysCount = latePeriodDaysCount
        if (latePeriodDaysCount == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(latePeriodDaysCount)
        }
        // The enum is stored by `name` and restored with `valueOf`, which throws
        // `IllegalArgumentException` if the string matches no constant.
        if (hormoneGraphType == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(hormoneGraphType.name)
        }
        // Each nullable Int follows the same pattern. For example, `remainingDaysInPhase = 5`
        // writes 1, 5, while null writes only 0.
        if (remainingDaysInPhase == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(remainingDaysInPhase)
        }
        if (totalDaysInPhase == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(totalDaysInPhase)
        }
        if (totalDaysBeforeOvulation == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(totalDaysBeforeOvulation)
        }
        if (totalDaysAfterOvulation == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(totalDaysAfterOvulation)
        }
        if (nextPeriodIn == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(nextPeriodIn)
        }
        if (periodDayNumber == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(periodDayNumber)
        }
        if (cycleDayIndex == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(cycleDayIndex)
        }
        // `localDate` is non-null and always last, written as a `Serializable`. The reader casts
        // it back to `Date`.
        dest.writeSerializable(localDate)
    }

    /**
     * Compares every property with `==`, so two instances are equal only when all seventeen values
     * match, including the mutable `latePeriodDaysCount` and `localDate` by `Date` equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoonPhaseData) return false
        if (date != other.date) return false
        if (dateNew != other.dateNew) return false
        if (bodyPhaseType != other.bodyPhaseType) return false
        if (bodyPhaseTitle != other.bodyPhaseTitle) return false
        if (moonPhase != other.moonPhase) return false
        if (today != other.today) return false
        if (ovulationDay != other.ovulationDay) return false
        if (latePeriodDaysCount != other.latePeriodDaysCount) return false
        if (hormoneGraphType != other.hormoneGraphType) return false
        if (remainingDaysInPhase != other.remainingDaysInPhase) return false
        if (totalDaysInPhase != other.totalDaysInPhase) return false
        if (totalDaysBeforeOvulation != other.totalDaysBeforeOvulation) return false
        if (totalDaysAfterOvulation != other.totalDaysAfterOvulation) return false
        if (nextPeriodIn != other.nextPeriodIn) return false
        if (periodDayNumber != other.periodDayNumber) return false
        if (cycleDayIndex != other.cycleDayIndex) return false
        if (localDate != other.localDate) return false

        return true
    }

    /**
     * Combines the same seventeen properties as `equals` with the usual multiply-by-31 scheme, and
     * null contributes 0. This keeps equal objects at equal hashes.
     */
    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + (dateNew?.hashCode() ?: 0)
        result = 31 * result + (bodyPhaseType?.hashCode() ?: 0)
        result = 31 * result + (bodyPhaseTitle?.hashCode() ?: 0)
        result = 31 * result + (moonPhase?.hashCode() ?: 0)
        result = 31 * result + (today?.hashCode() ?: 0)
        result = 31 * result + (ovulationDay?.hashCode() ?: 0)
        result = 31 * result + (latePeriodDaysCount?.hashCode() ?: 0)
        result = 31 * result + (hormoneGraphType?.hashCode() ?: 0)
        result = 31 * result + (remainingDaysInPhase?.hashCode() ?: 0)
        result = 31 * result + (totalDaysInPhase?.hashCode() ?: 0)
        result = 31 * result + (totalDaysBeforeOvulation?.hashCode() ?: 0)
        result = 31 * result + (totalDaysAfterOvulation?.hashCode() ?: 0)
        result = 31 * result + (nextPeriodIn?.hashCode() ?: 0)
        result = 31 * result + (periodDayNumber?.hashCode() ?: 0)
        result = 31 * result + (cycleDayIndex?.hashCode() ?: 0)
        result = 31 * result + localDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "MoonPhaseData(" +
                "date=$date, " +
                "dateNew=$dateNew, " +
                "bodyPhaseType=$bodyPhaseType" +
                "$bodyPhaseTitle, " +
                "moonPhase=$moonPhase, " +
                "today=$today, " +
                "ovulationDay=$ovulationDay, " +
                "latePeriodDaysCount=$latePeriodDaysCount, " +
                "hormoneGraphType=$hormoneGraphType, " +
                "remainingDaysInPhase=$remainingDaysInPhase, " +
                "totalDaysInPhase=$totalDaysInPhase, " +
                "totalDaysBeforeOvulation=$totalDaysBeforeOvulation, " +
                "totalDaysAfterOvulation=$totalDaysAfterOvulation, " +
                "nextPeriodIn=$nextPeriodIn, " +
                "periodDayNumber=$periodDayNumber, " +
                "cycleDayIndex=$cycleDayIndex, " +
                "localDate=$localDate" +
                ")"
    }

    companion object {
        @field:JvmField
        val CREATOR: Parcelable.Creator<MoonPhaseData> = object : Parcelable.Creator<MoonPhaseData> {
            // Kotlin evaluates constructor arguments left to right, so these reads happen in
            // exactly the order `writeToParcel` wrote them. Each `if (source.readInt() == 0)`
            // consumes a presence flag, and the value is read only when the flag is non-zero. For
            // Booleans, any non-zero second int becomes true.
            override fun createFromParcel(source: Parcel) =
                MoonPhaseData(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if(source.readInt() == 0) null else MoonPhaseWithDate.CREATOR.createFromParcel(source),
                    if(source.readInt() == 0) null else source.readInt() != 0,
                    if(source.readInt() == 0) null else source.readInt() != 0,
                    if(source.readInt() == 0) null else source.readInt(),
                    if(source.readInt() == 0) null else HormoneGraphType.valueOf(source.readString()!!),
                    if(source.readInt() == 0) null else source.readInt(),
                    if(source.readInt() == 0) null else source.readInt(),
                    if(source.readInt() == 0) null else source.readInt(),
                    if(source.readInt() == 0) null else source.readInt(),
                    if(source.readInt() == 0) null else source.readInt(),
                    if(source.readInt() == 0) null else source.readInt(),
                    if(source.readInt() == 0) null else source.readInt(),
                    source.readSerializable() as Date
                )

            // Supplies a typed array of nulls of the requested size, as the `Parcelable.Creator`
            // contract requires.
            override fun newArray(size: Int): Array<MoonPhaseData?> = arrayOfNulls(size)
        }
    }
}
