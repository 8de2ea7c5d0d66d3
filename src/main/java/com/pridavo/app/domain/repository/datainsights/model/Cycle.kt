/*
 * Carries a cycle's start date, end date and length, parcelled as two serialized Dates followed by
 * the int length; the Parcel constructor reads them back in that same order and casts each one to
 * Date.
 */
package com.pridavo.app.domain.repository.datainsights.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem
import java.util.Date

data class Cycle(
    val start: Date,
    val end: Date,
    val length: Int
) : BaseItem() {

    /**
     * Each cast throws ClassCastException if that parcel slot holds something other than a Date.
     */
    constructor(parcel: Parcel) : this(parcel.readSerializable() as Date, parcel.readSerializable() as Date, parcel.readInt())

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeSerializable(start)
            writeSerializable(end)
            writeInt(length)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Cycle> {

        override fun createFromParcel(parcel: Parcel): Cycle = Cycle(parcel)

        override fun newArray(size: Int): Array<Cycle?> = arrayOfNulls(size)
    }
}
