/*
 * Bundles a list of calculated cycles, today's phase info and a map from string keys to fertility
 * chance levels, and parcels them. Each field is written as a 0/1 presence flag, and present
 * fields are followed by their content. Cycles go as a count and then each CalculatedPhase,
 * todayInfo goes through its own writeToParcel, and the map goes as a count followed by key and
 * name string pairs. The Parcel constructor replays that exact order, so a change to one side must
 * be mirrored on the other.
 */
package com.pridavo.app.domain.repository.phase.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem
import com.pridavo.app.domain.repository.tarot.model.BodyPhaseTodayInfo

data class CalculatedPhaseInfo(

    val cycles: List<CalculatedPhase>? = null,

    val todayInfo: BodyPhaseTodayInfo? = null,

    val fertilityChance: Map<String, FertilityChanceType>? = null
) : BaseItem() {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            // The count written before the cycles sizes the list; for a count of 2, two
            // CalculatedPhase records are read back to back.
            val size = parcel.readInt()
            ArrayList<CalculatedPhase>(size).apply {
                for (i in 0 until size) {
                    add(CalculatedPhase.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        if (parcel.readInt() != 0) {
            BodyPhaseTodayInfo.CREATOR.createFromParcel(parcel)
        } else null,
        if (parcel.readInt() != 0) {
            mutableMapOf<String, FertilityChanceType>().apply {
                // The range 1..n is empty when the stored count is 0, so an empty map comes back
                // empty rather than null. Each value is rebuilt with valueOf from the enum name
                // that writeToParcel stored.
                for (i in 1..parcel.readInt()) {
                    set(parcel.readString().orEmpty(), FertilityChanceType.valueOf(parcel.readString()!!))
                }
            }
        } else null
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        cycles.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(out, flags)
                }
            }
        }

        todayInfo.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                todayInfo?.writeToParcel(out, flags)
            }
        }
        fertilityChance.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it.size)
                it.forEach { (key, value) ->
                    out.writeString(key)
                    out.writeString(value.name)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CalculatedPhaseInfo> {
        override fun createFromParcel(parcel: Parcel): CalculatedPhaseInfo = CalculatedPhaseInfo(parcel)

        override fun newArray(size: Int): Array<CalculatedPhaseInfo?> = arrayOfNulls(size)
    }
}
