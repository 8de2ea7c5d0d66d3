/*
 * Carries a period mode's id, type and title, and writes it to and reads it from an Android
 * Parcel, with the three fields in the same order both ways.
 */
package com.pridavo.app.domain.repository.period.mode.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class PeriodMode(
    val id: Int,
    val type: PeriodModeType,
    val title: String,
) : BaseItem(), Parcelable {
    /**
     * Reads in write order; the type comes back through valueOf, so a null string or a name with
     * no matching constant throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        PeriodModeType.valueOf(parcel.readString()!!),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type.name)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PeriodMode> {
        override fun createFromParcel(parcel: Parcel): PeriodMode {
            return PeriodMode(parcel)
        }

        override fun newArray(size: Int): Array<PeriodMode?> {
            return arrayOfNulls(size)
        }
    }
}
