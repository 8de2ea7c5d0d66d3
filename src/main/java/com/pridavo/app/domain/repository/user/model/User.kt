/*
 * Holds a user's profile, cycle settings and astrology data as an immutable value and moves it
 * between Android components through a Parcel. writeToParcel writes every field in declaration
 * order. The Parcel constructor reads the fields back in that same order and passes them by
 * position into the primary constructor, so the two sequences must change together. Nullable
 * nested Parcelables and nullable Booleans go through the two writeNullable helpers, which write
 * the flag that the constructor checks. Strings and Dates instead rely on Parcel's own null
 * handling.
 */
package com.pridavo.app.domain.repository.user.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem
import com.pridavo.app.domain.repository.birthcontrol.model.BirthControlMethod
import com.pridavo.app.domain.repository.moon.model.MoonPhase
import com.pridavo.app.domain.repository.period.mode.model.PeriodMode
import com.pridavo.app.domain.repository.velvovel.model.VelvoVel
import com.pridavo.app.domain.repository.zodiac.model.Zodiac
import java.util.Date
import java.util.TimeZone

/**
 * The defaults let callers build a partial user. The timeZone default is the device zone at the
 * moment the instance is constructed, and the Parcel constructor always replaces it with the value
 * it reads.
 */
data class User(
    val userId: Int = 0,
    val username: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val birthdate: Date? = null,
    val periodLength: Int = 0,
    val cycleLength: Int = 0,
    val ovulationDay: Int = 0,
    val periodMode: PeriodMode? = null,
    val birthControlMethod: BirthControlMethod? = null,
    val velvoVel: VelvoVel? = null,
    val isPregnant: Boolean = false,
    val referralCode: String? = null,
    val onboardingComplete: Boolean? = null,
    val timeZone: TimeZone = TimeZone.getDefault(),
    val birthMoonPhase: MoonPhase? = null,
    val periodStartMoonPhase: MoonPhase? = null,
    val ovulationMoonPhase: MoonPhase? = null,
    val birthZodiac: Zodiac? = null,
    val birthMoonZodiac: Zodiac? = null,
    val periodStartMoonZodiac: Zodiac? = null,
    val witch: Witch? = null,
    val showPregnancyForFriends: Boolean? = null,
    val lastPregnancyEndReason: String? = null,
    val babyBirthZodiacCompatibility: BabyBirthZodiacCompatibility? = null,
    val lastPregnancyEndDate: Date? = null,
    val pregnancyDueDate: Date? = null,
    val babyBirthZodiac: BabyBirthZodiac? = null,
    val fertilityCheck: Boolean? = null) :
    BaseItem(), Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else PeriodMode.CREATOR.createFromParcel(parcel) },
        parcel.readInt()
            .let { if (it == 0) null else BirthControlMethod.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<VelvoVel>().createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readSerializable() as TimeZone,
        parcel.readInt().let { if (it == 0) null else MoonPhase.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else MoonPhase.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else MoonPhase.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else Zodiac.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else Zodiac.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else Zodiac.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else Witch.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcelableCreator<BabyBirthZodiacCompatibility>().createFromParcel(parcel) },
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readInt().let { if (it == 0) null else parcelableCreator<BabyBirthZodiac>().createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    /**
     * Every write here has a matching read at the same position in the Parcel constructor. Adding,
     * removing or reordering a field on only one side shifts every later read and corrupts the
     * rest of the object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(username)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phoneNumber)
        // Parcel.writeSerializable accepts null, which is why the Date fields need no presence
        // flag; readSerializable then returns null for the cast to Date?.
        parcel.writeSerializable(birthdate)
        parcel.writeInt(periodLength)
        parcel.writeInt(cycleLength)
        parcel.writeInt(ovulationDay)
        writeNullable(parcel, periodMode, flags)
        writeNullable(parcel, birthControlMethod, flags)
        writeNullable(parcel, velvoVel, flags)
        // isPregnant is non-null, so it is written as a bare 1 or 0 with no flag, and the reader
        // treats any non-zero value as true.
        parcel.writeInt(if (isPregnant) 1 else 0)
        parcel.writeString(referralCode)
        // This is the Boolean overload. Null writes a single 0, true writes 1 then 1, and false
        // writes 1 then 0, so the reader consumes one int or two.
        writeNullable(parcel, onboardingComplete)
        // timeZone is non-null, so the reader casts the result straight to TimeZone without a null
        // check.
        parcel.writeSerializable(timeZone)
        writeNullable(parcel, birthMoonPhase, flags)
        writeNullable(parcel, periodStartMoonPhase, flags)
        writeNullable(parcel, ovulationMoonPhase, flags)
        writeNullable(parcel, birthZodiac, flags)
        writeNullable(parcel, birthMoonZodiac, flags)
        writeNullable(parcel, periodStartMoonZodiac, flags)
        writeNullable(parcel, witch, flags)
        writeNullable(parcel, showPregnancyForFriends)
        parcel.writeString(lastPregnancyEndReason)
        writeNullable(parcel, babyBirthZodiacCompatibility, flags)
        parcel.writeSerializable(lastPregnancyEndDate)
        parcel.writeSerializable(pregnancyDueDate)
        writeNullable(parcel, babyBirthZodiac, flags)
        writeNullable(parcel, fertilityCheck)
    }

    /**
     * After the flag, the nested object appends its own fields. The creator used on the reading
     * side must be for the same type so that it consumes exactly those values and leaves the
     * parcel positioned at the next field.
     */
    private fun writeNullable(parcel: Parcel, value: Parcelable?, flags: Int) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, flags)
        }
    }

    /**
     * Encodes null, true and false as three distinct int sequences, which the constructor decodes
     * with its inline readInt checks.
     */
    private fun writeNullable(parcel: Parcel, value: Boolean?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild a User from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User = User(parcel)

        /**
         * Returns an array of the requested size with every slot null; no User is created here.
         */
        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}
