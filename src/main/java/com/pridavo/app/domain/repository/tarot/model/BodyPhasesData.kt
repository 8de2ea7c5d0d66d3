/*
 * Bundles an optional list of Phase items with optional BodyPhaseTodayInfo for parceling. Each
 * part is preceded by an int presence flag. When the list is present it is written as its size
 * followed by each Phase's own fields, and today's info is written through its own writeToParcel.
 * createFromParcel reads these in the same order, so the list must come before today's info on
 * both sides.
 */
package com.pridavo.app.domain.repository.tarot.model

import android.os.Parcel
import android.os.Parcelable

import com.pridavo.app.domain.repository.base.model.BaseItem
import com.pridavo.app.domain.repository.phase.model.Phase

data class BodyPhasesData(
    val bodyPhases: List<Phase>? = null,
    val todaysInfo: BodyPhaseTodayInfo? = null,
) : BaseItem() {
    companion object CREATOR : Parcelable.Creator<BodyPhasesData> {
        override fun createFromParcel(parcel: Parcel): BodyPhasesData {
            val phases: ArrayList<Phase>?
            if (parcel.readInt() == 0) {
                phases = null
            } else {
                // Size first, then each phase written directly without a presence flag
                val size = parcel.readInt()
                phases = ArrayList(size)
                repeat(size) {
                    phases.add(Phase.CREATOR.createFromParcel(parcel))
                }
            }
            return BodyPhasesData(
                phases,
                if (parcel.readInt() == 0) null else BodyPhaseTodayInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BodyPhasesData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        if (bodyPhases == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bodyPhases.let {
                parcel.writeInt(it.size)
                it.forEach { phase -> phase.writeToParcel(parcel, i) }
            }
        }
        if (todaysInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            todaysInfo.writeToParcel(parcel, i)
        }
    }
}
