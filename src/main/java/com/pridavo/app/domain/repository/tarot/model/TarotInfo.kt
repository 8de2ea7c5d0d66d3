/*
 * Bundles a tarot reading's parts, phase lists, hormone sectors, a date and a fertility-chance map
 * into one Parcelable so it can be passed between Android components. writeToParcel flattens the
 * fields in a fixed order, and TarotInfoCreator reads them back in that same order, so the two
 * must change together. Each nullable object or list is preceded by an int flag, 0 for null and 1
 * for present. Nested objects are written by their own writeToParcel and read by their own
 * CREATOR.
 */
package com.pridavo.app.domain.repository.tarot.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem
import com.pridavo.app.domain.repository.phase.model.FertilityChanceType
import com.pridavo.app.domain.repository.phase.model.MoonPhaseData
import java.util.Date

data class TarotInfo(
    val tarotBody: TarotBody?,
    val tarotMoon: TarotMoon?,
    val tarotMoonZodiac: TarotMoonZodiac?,
    val tarotMoonDate: TarotMoonDate?,
    val bodyPhases: BodyPhasesData?,
    val datePhases: List<MoonPhaseData>?,
    val hormoneSectors: List<HormoneSector>?,
    val tarotInfoDate: Date?,
    val fertilityChance: Map<String, FertilityChanceType>,
) : BaseItem() {

    override fun describeContents(): Int = 0

    /**
     * Field order here is the wire format: moving or adding a write without the matching read in
     * createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (tarotBody == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tarotBody.writeToParcel(parcel, flags)
        }

        if (tarotMoon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tarotMoon.writeToParcel(parcel, flags)
        }

        if (tarotMoonZodiac == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tarotMoonZodiac.writeToParcel(parcel, flags)
        }

        if (tarotMoonDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tarotMoonDate.writeToParcel(parcel, flags)
        }

        if (bodyPhases == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bodyPhases.writeToParcel(parcel, flags)
        }

        // Lists write the flag, then the size, then each element. An empty list writes 1 then 0
        // and reads back as an empty list, while null writes only 0.
        if (datePhases == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(datePhases.size)
            datePhases.forEach { it.writeToParcel(parcel, flags) }
        }

        if(hormoneSectors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hormoneSectors.size)
            hormoneSectors.forEach { it.writeToParcel(parcel, flags) }
        }

        // Date is Serializable, so it goes through writeSerializable, which carries null itself
        // without a separate flag.
        parcel.writeSerializable(tarotInfoDate)

        // The map writes its size, then each key followed by the enum constant's name; two entries
        // write 2, key1, name1, key2, name2.
        parcel.writeInt(fertilityChance.size)
        fertilityChance.forEach { point ->
            parcel.writeString(point.key)
            parcel.writeString(point.value.name)
        }
    }

    class TarotInfoCreator : Parcelable.Creator<TarotInfo> {
        override fun createFromParcel(parcel: Parcel): TarotInfo {
            val tarotBody = if (parcel.readInt() == 0) null else TarotBody.CREATOR.createFromParcel(parcel)
            val tarotMoon = if (parcel.readInt() == 0) null else TarotMoon.CREATOR.createFromParcel(parcel)
            val tarotMoonZodiac = if (parcel.readInt() == 0) null else TarotMoonZodiac.CREATOR.createFromParcel(parcel)
            val tarotMoonDate = if (parcel.readInt() == 0) null else TarotMoonDate.CREATOR.createFromParcel(parcel)
            val bodyPhases = if (parcel.readInt() == 0) null else BodyPhasesData.CREATOR.createFromParcel(parcel)
            // Rebuilt as a new ArrayList filled element by element through MoonPhaseData.CREATOR.
            val datePhases = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                arrayListOf<MoonPhaseData>().apply {
                    repeat(size) { add(MoonPhaseData.CREATOR.createFromParcel(parcel)) }
                }
            }
            val hormoneSectors = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                arrayListOf<HormoneSector>().apply {
                    repeat(size) { add(HormoneSector.CREATOR.createFromParcel(parcel)) }
                }
            }
            // The cast relies on the writer having stored a Date or null at this position; any
            // other object throws ClassCastException.
            val date = parcel.readSerializable() as Date?
            // Keys are taken as read, without replacing a missing one
            val fertilityChance = mutableMapOf<String?, FertilityChanceType>().apply {
                val size = parcel.readInt()
                // valueOf throws IllegalArgumentException for a name with no matching constant,
                // and the !! throws if the value string is null.
                repeat(size) { put(parcel.readString(), FertilityChanceType.valueOf(parcel.readString()!!)) }
            }

            // The cast is unchecked at run time and only relabels the String? keys as String.
            @Suppress("UNCHECKED_CAST")
            return TarotInfo(tarotBody, tarotMoon, tarotMoonZodiac, tarotMoonDate, bodyPhases, datePhases, hormoneSectors, date, fertilityChance as Map<String, FertilityChanceType>)
        }

        override fun newArray(size: Int) = arrayOfNulls<TarotInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TarotInfo> = TarotInfoCreator()
    }
}
