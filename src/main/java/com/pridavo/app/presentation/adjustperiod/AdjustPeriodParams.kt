/*
 * Carries a month range and a visible date into the adjust-period screen as an intent extra. Each
 * java.time value is written as a Serializable and read back in the same order.
 */
package com.pridavo.app.presentation.adjustperiod

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import java.time.YearMonth

class AdjustPeriodParams(
    val fromMonth: YearMonth,
    val toMonth: YearMonth,
    val currentVisibleDate: LocalDate,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdjustPeriodParams> = ParamsCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, or the casts there fail.
        parcel.writeSerializable(fromMonth)
        parcel.writeSerializable(toMonth)
        parcel.writeSerializable(currentVisibleDate)
    }

    override fun describeContents(): Int =0

    class ParamsCreator : Parcelable.Creator<AdjustPeriodParams> {
        override fun createFromParcel(parcel: Parcel): AdjustPeriodParams =
            AdjustPeriodParams(
                parcel.readSerializable() as YearMonth,
                parcel.readSerializable() as YearMonth,
                parcel.readSerializable() as LocalDate
            )

        override fun newArray(size: Int): Array<AdjustPeriodParams?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * The key AdjustPeriodFragment uses to read these params from its activity's intent.
 */
const val ARGUMENT_ADJUST_PERIOD_PARAMS = "adjust_period_params"
