/*
 * Carries one ovulation day plus the start and end of the ovulation window as optional strings,
 * and parcels them. The three strings are written in the order ovulationDay, start, end, and the
 * Parcel constructor reads them in that same order. CalculatedPhase relies on this when it decodes
 * its ovulation slot.
 */
package com.pridavo.app.domain.repository.phase.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class CalculatedPhaseOvulationDates(

    val ovulationDay: String? = null,

    val start: String? = null,

    val end: String? = null
) : BaseItem() {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ovulationDay)
        out.writeString(start)
        out.writeString(end)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CalculatedPhaseOvulationDates> {
        override fun createFromParcel(parcel: Parcel): CalculatedPhaseOvulationDates = CalculatedPhaseOvulationDates(parcel)

        override fun newArray(size: Int): Array<CalculatedPhaseOvulationDates?> = arrayOfNulls(size)
    }
}
