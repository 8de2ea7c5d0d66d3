/*
 * Carries an optional start and end string for one phase and parcels them as two strings, written
 * and read in the same order: start, then end.
 */
package com.pridavo.app.domain.repository.phase.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class CalculatedPhaseDates(

    val start: String? = null,

    val end: String? = null
) : BaseItem() {
    /**
     * Reads start first, then end, matching writeToParcel; a null string written on one side comes
     * back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(start)
        out.writeString(end)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CalculatedPhaseDates> {
        override fun createFromParcel(parcel: Parcel): CalculatedPhaseDates = CalculatedPhaseDates(parcel)

        override fun newArray(size: Int): Array<CalculatedPhaseDates?> = arrayOfNulls(size)
    }
}
