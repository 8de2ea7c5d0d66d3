package com.pridavo.app.presentation.adjustovulation

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import java.time.YearMonth

class AdjustOvulationParams(
    val fromMonth: YearMonth,
    val toMonth: YearMonth,
    val periodCycle: Int,
    val ovulationDay: Int,
    val ovulationDayLength: Int,
    val currentVisibleDate: LocalDate,
) : Parcelable {
    class ParamsCreator : Parcelable.Creator<AdjustOvulationParams> {
        /**
         * Each cast throws if the parcel was not written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            AdjustOvulationParams(
                fromMonth = readSerializable() as YearMonth,
                toMonth = readSerializable() as YearMonth,
                periodCycle = readInt(),
                ovulationDay = readInt(),
                ovulationDayLength = readInt(),
                currentVisibleDate = readSerializable() as LocalDate,
            )
        }

        override fun newArray(size: Int): Array<AdjustOvulationParams?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Write order must match the read order in createFromParcel; changing one side alone mixes up
     * the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeSerializable(fromMonth)
            writeSerializable(toMonth)
            writeInt(periodCycle)
            writeInt(ovulationDay)
            writeInt(ovulationDayLength)
            writeSerializable(currentVisibleDate)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdjustOvulationParams> = ParamsCreator()
    }

}
