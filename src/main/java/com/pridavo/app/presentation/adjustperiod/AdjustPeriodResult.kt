/*
 * A parcelable carrying whether the caller should refresh and which calendar month was visible.
 * The flag travels as an int and the month as a nullable Serializable.
 */
package com.pridavo.app.presentation.adjustperiod

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.presentation.widget.calendarview.model.CalendarMonth

class AdjustPeriodResult(
    val shouldRefresh: Boolean,
    val currentVisibleMonth: CalendarMonth?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 for true and 0 for false; reading treats any nonzero int as true.
        parcel.writeInt(if (shouldRefresh) 1 else 0)
        parcel.writeSerializable(currentVisibleMonth)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdjustPeriodResult> = ResultCreator()
    }

    class ResultCreator : Parcelable.Creator<AdjustPeriodResult> {
        override fun createFromParcel(parcel: Parcel): AdjustPeriodResult {
            return AdjustPeriodResult(
                parcel.readInt() != 0,
                parcel.readSerializable() as CalendarMonth?
            )
        }

        override fun newArray(size: Int): Array<AdjustPeriodResult?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * The key under which finishWithResult stores the refresh flag in the result intent.
 */
const val ARGUMENT_SHOULD_REFRESH = "should_refresh"
