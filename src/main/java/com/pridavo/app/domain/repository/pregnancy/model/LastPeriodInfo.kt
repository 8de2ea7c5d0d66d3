/*
 * Holds the start date of the last period and moves it through an Android Parcel by writing and
 * reading that single Date with Java serialization.
 */
package com.pridavo.app.domain.repository.pregnancy.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem
import java.util.Date

data class LastPeriodInfo(
    val startDate: Date
) : BaseItem(), Parcelable {
    /**
     * Reads back the Date that writeToParcel wrote. A null value fails the cast, so startDate is
     * never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(startDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LastPeriodInfo> {
        override fun createFromParcel(parcel: Parcel): LastPeriodInfo {
            return LastPeriodInfo(parcel)
        }

        override fun newArray(size: Int): Array<LastPeriodInfo?> {
            return arrayOfNulls(size)
        }
    }
}
