/*
 * Describes one stretch of the hormone graph with its kind, day count, start date and end date. It
 * is parceled as the enum's name, an int and two serialized Date objects.
 */
package com.pridavo.app.domain.repository.tarot.model

import android.os.Parcel
import android.os.Parcelable

import com.pridavo.app.domain.repository.base.model.BaseItem

import java.util.Date

data class HormoneSector(
    val hormoneGraphType: HormoneGraphType,
    val daysCount: Int,
    val startDate: Date,
    val endDate: Date
) : BaseItem() {
    companion object CREATOR : Parcelable.Creator<HormoneSector> {
        override fun createFromParcel(parcel: Parcel): HormoneSector {
            return HormoneSector(
                HormoneGraphType.valueOf(parcel.readString()!!), parcel.readInt(),
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<HormoneSector?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hormoneGraphType.name)
        dest.writeInt(daysCount)
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
    }
}
