/*
 * Captures the current week, day and trimester plus a list of Week periods, and round-trips them
 * through a Parcel using the same field order on both sides.
 */
package com.pridavo.app.domain.repository.pregnancy.model

import android.os.Parcel
import android.os.Parcelable

import com.pridavo.app.domain.repository.base.model.BaseItem

data class TodaysInfo(
    val week: Int,
    val day: Int,
    val trimester: Trimester,
    val pregnancyPeriods: List<Week>,
): BaseItem(), Parcelable {
    /**
     * The trimester is read back by enum name, so a string that matches no Trimester constant
     * makes valueOf throw. Periods are rebuilt from a count followed by that many Week records.
     */
    constructor(parcel: Parcel) : this (
        parcel.readInt(),
        parcel.readInt(),
        Trimester.valueOf(parcel.readString()!!),
        List(parcel.readInt()) { Week.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(week)
        parcel.writeInt(day)
        parcel.writeString(trimester.name)
        parcel.writeInt(pregnancyPeriods.size)
        for (period in pregnancyPeriods) {
            period.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TodaysInfo> {
        override fun createFromParcel(parcel: Parcel): TodaysInfo {
            return TodaysInfo(parcel)
        }

        override fun newArray(size: Int): Array<TodaysInfo?> {
            return arrayOfNulls(size)
        }
    }
}
