/*
 * Carries the screen's outcome across a Parcel: a refresh flag and an optional calendar month.
 * CREATOR rebuilds it with the fields read in write order.
 */
package com.pridavo.app.presentation.adjustovulation

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.presentation.widget.calendarview.model.CalendarMonth

class AdjustOvulationResult(
    val shouldRefresh: Boolean,
    val visibleMonth: CalendarMonth?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdjustOvulationResult> {
            override fun createFromParcel(parcel: Parcel) = AdjustOvulationResult(
                shouldRefresh = parcel.readInt() != 0,
                visibleMonth = parcel.readSerializable() as CalendarMonth?
            )

            override fun newArray(size: Int) = arrayOfNulls<AdjustOvulationResult>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must mirror createFromParcel. The flag goes first as an int (1 or 0; any non-zero
     * value reads back as true), then the month as a Serializable, which may be null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (shouldRefresh) 1 else 0)
        out.writeSerializable(visibleMonth)
    }
}
