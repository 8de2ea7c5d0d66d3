/*
 * Holds today's phase summary with every field optional, and parcels it so nulls survive the round
 * trip. The string goes through writeString, which can carry null itself. Each nullable number is
 * preceded by an int flag, 0 for null or 1 for present, which createFromParcel checks before
 * reading the value.
 */
package com.pridavo.app.domain.repository.tarot.model

import android.os.Parcel
import android.os.Parcelable

import com.pridavo.app.domain.repository.base.model.BaseItem

data class BodyPhaseTodayInfo(
    val phaseTypeToday: String? = null,
    val daysInPhase: Int? = null,
    val daysInCycle: Int? = null,
    val percentInCycle: Double? = null
) : BaseItem() {
    companion object CREATOR : Parcelable.Creator<BodyPhaseTodayInfo> {
        override fun createFromParcel(parcel: Parcel): BodyPhaseTodayInfo {
            return BodyPhaseTodayInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<BodyPhaseTodayInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(phaseTypeToday)
        if (daysInPhase == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(daysInPhase)
        }

        if (daysInCycle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(daysInCycle)
        }

        if (percentInCycle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(percentInCycle)
        }
    }
}
