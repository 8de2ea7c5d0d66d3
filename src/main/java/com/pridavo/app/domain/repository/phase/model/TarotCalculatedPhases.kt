/*
 * Bundles one calculation result: the `BodyPhasesData`, the per-day `MoonPhaseData` list, the
 * `HormoneSector` list and a map from string keys to `FertilityChanceType`. It can be passed
 * through a `Parcel`. The layout is the body data written inline, then a count-prefixed list of
 * days, a count-prefixed list of sectors, and a count-prefixed run of key/value string pairs.
 * `createFromParcel` consumes those blocks in the same order, and each nested type's own creator
 * decides how far it reads.
 */
package com.pridavo.app.domain.repository.phase.model

import android.os.Parcel
import android.os.Parcelable

import com.pridavo.app.domain.repository.base.model.BaseItem
import com.pridavo.app.domain.repository.tarot.model.BodyPhasesData
import com.pridavo.app.domain.repository.tarot.model.HormoneSector

class TarotCalculatedPhases(
    val bodyPhasesData: BodyPhasesData,
    val datePhases: List<MoonPhaseData>,
    val hormoneSectors: List<HormoneSector>,
    val fertilityChance: Map<String, FertilityChanceType>
) : BaseItem(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written inline with no size or class marker, so the reader must start by calling
        // `BodyPhasesData.CREATOR` before reading any count.
        bodyPhasesData.writeToParcel(dest, flags)
        dest.writeInt(datePhases.size)
        datePhases.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(hormoneSectors.size)
        hormoneSectors.forEach { it.writeToParcel(dest, flags) }
        // The map is stored as its size and then alternating key and enum-name strings. For
        // example, two entries write 2, key1, name1, key2, name2.
        dest.writeInt(fertilityChance.size)
        fertilityChance.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value.name)
        }
    }

    /**
     * List comparisons depend on element order, while the map comparison ignores entry order and
     * only requires the same keys with equal values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TarotCalculatedPhases) return false
        if (bodyPhasesData != other.bodyPhasesData) return false
        if (datePhases != other.datePhases) return false
        if (hormoneSectors != other.hormoneSectors) return false
        if (fertilityChance != other.fertilityChance) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bodyPhasesData.hashCode()
        result = 31 * result + datePhases.hashCode()
        result = 31 * result + hormoneSectors.hashCode()
        result = 31 * result + fertilityChance.hashCode()
        return result
    }

    override fun toString(): String {
        return "TarotCalculatedPhases(" +
                "bodyPhasesData=$bodyPhasesData, " +
                "datePhases=$datePhases, " +
                "hormoneSectors=$hormoneSectors, " +
                "fertilityChance=$fertilityChance" +
                ")"
    }

    companion object {
        @field:JvmField
        val CREATOR: Parcelable.Creator<TarotCalculatedPhases> = object : Parcelable.Creator<TarotCalculatedPhases> {
            // The three collection blocks each read their count once and then that many records,
            // so a mismatch in any nested creator misaligns every later read.
            override fun createFromParcel(source: Parcel) =
                TarotCalculatedPhases(
                    BodyPhasesData.CREATOR.createFromParcel(source),
                    mutableListOf<MoonPhaseData>().apply {
                        for (i in 0 until source.readInt())
                            add(MoonPhaseData.CREATOR.createFromParcel(source))
                    },
                    mutableListOf<HormoneSector>().apply {
                        for (i in 0 until source.readInt())
                            add(HormoneSector.CREATOR.createFromParcel(source))
                    },
                    mutableMapOf<String, FertilityChanceType>().apply {
                        for (i in 0 until source.readInt()) {
                            put(
                                source.readString()!!,
                                FertilityChanceType.valueOf(source.readString()!!),
                            )
                        }
                    }
                )

            // Supplies a typed array of nulls of the requested size for `Parcelable.Creator`.
            override fun newArray(size: Int): Array<TarotCalculatedPhases?> = arrayOfNulls(size)
        }
    }

}
