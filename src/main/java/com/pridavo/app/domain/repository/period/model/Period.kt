/*
 * Holds one period's start and end dates, an optional id, a state and an ovulation-day override,
 * and moves it across an Android Parcel; PeriodData writes and reads a list of these inline
 * through CREATOR.
 */
package com.pridavo.app.domain.repository.period.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem
import java.util.Date

data class Period(
    val id: Long?,
    val startDate: Date,
    val endDate: Date,
    val state: String?,
    val overrideOvulationDay: Int?,
) : BaseItem(), Parcelable {
    /**
     * Reads in write order; the dates are cast to non-null Date, so a parcel holding null there
     * fails the cast.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both nullable numbers take a 0/1 flag before the value: id 42 writes 1 then 42L, and a
        // null override writes only 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeString(state)
        if (overrideOvulationDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(overrideOvulationDay)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Period> {
        override fun createFromParcel(parcel: Parcel): Period {
            return Period(parcel)
        }

        override fun newArray(size: Int): Array<Period?> {
            return arrayOfNulls(size)
        }
    }
}
