/*
 * Carries the calendar month range, cycle, ovulation and period lengths, and the first visible day
 * between screens as a Parcelable. The values are written and read in one fixed order. Months and
 * the day are stored as Serializable values, and the three lengths are stored as ints.
 */
package com.pridavo.app.presentation.adjustovulation

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import java.time.YearMonth

class AdjustOvulationParams(
    val firstMonth: YearMonth,
    val lastMonth: YearMonth,
    val periodCycle: Int,
    val ovulationDay: Int,
    val periodLength: Int,
    val firstVisibleDay: LocalDate,
) : Parcelable {
    /**
     * Rebuilds the params by reading values in exactly the order that writeToParcel writes them. A
     * changed order would cast the wrong value or misplace the ints.
     */
    class ParamsCreator : Parcelable.Creator<AdjustOvulationParams> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            AdjustOvulationParams(
                firstMonth = readSerializable() as YearMonth,
                lastMonth = readSerializable() as YearMonth,
                periodCycle = readInt(),
                ovulationDay = readInt(),
                periodLength = readInt(),
                firstVisibleDay = readSerializable() as LocalDate,
            )
        }

        override fun newArray(size: Int): Array<AdjustOvulationParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeSerializable(firstMonth)
            writeSerializable(lastMonth)
            writeInt(periodCycle)
            writeInt(ovulationDay)
            writeInt(periodLength)
            writeSerializable(firstVisibleDay)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android looks up a static CREATOR field by reflection, so JvmField exposes it as a plain
         * static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AdjustOvulationParams> = ParamsCreator()
    }

}
