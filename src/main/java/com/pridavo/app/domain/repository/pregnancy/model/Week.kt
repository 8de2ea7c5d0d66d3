/*
 * Describes one calendar week of the pregnancy with its start and end dates, display strings, week
 * number and trimester, and parcels them for transfer between Android components.
 */
package com.pridavo.app.domain.repository.pregnancy.model

import android.os.Parcel
import android.os.Parcelable

import com.pridavo.app.domain.repository.base.model.BaseItem

import java.util.Date

data class Week(
    val startDate: Date,
    val endDate: Date,
    val prettyDates: List<String>,
    val week: Int,
    val trimester: Trimester,
): BaseItem(), Parcelable {
    /**
     * Dates are written as Java-serialized objects and cast back to Date on reading. The string
     * list must be present or the !! throws, and the field order mirrors writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.createStringArrayList()!!,
        parcel.readInt(),
        Trimester.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeStringList(prettyDates)
        parcel.writeInt(week)
        parcel.writeString(trimester.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds its text by string concatenation instead of using the data class default.
     */
    override fun toString(): String {
        return "Week(startDate=" + startDate + ", endDate=" + endDate + ", prettyDates=" + prettyDates + "" + week +
            ", trimester=" + trimester + ")"
    }

    companion object CREATOR : Parcelable.Creator<Week> {
        override fun createFromParcel(parcel: Parcel): Week {
            return Week(parcel)
        }

        override fun newArray(size: Int): Array<Week?> {
            return arrayOfNulls(size)
        }
    }
}
