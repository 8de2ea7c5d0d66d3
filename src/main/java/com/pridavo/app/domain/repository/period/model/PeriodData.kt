/*
 * Bundles periods and pregnancies and parcels each list as a count followed by its items, handing
 * each item to that type's own writeToParcel and CREATOR.
 */
package com.pridavo.app.domain.repository.period.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class PeriodData(
    val periods: List<Period>,
    val pregnancies: List<Pregnancy>,
) : BaseItem(), Parcelable {
    /**
     * (1..n).map runs n times and yields an empty list for a count of 0; with 2 periods the parcel
     * holds 2, then both periods, then the pregnancy count.
     */
    constructor(parcel: Parcel) : this(
        (1..parcel.readInt()).map {
            Period.CREATOR.createFromParcel(parcel)
        },
        (1..parcel.readInt()).map {
            Pregnancy.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(periods.size)
        periods.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(pregnancies.size)
        pregnancies.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PeriodData> {
        override fun createFromParcel(parcel: Parcel): PeriodData {
            return PeriodData(parcel)
        }

        override fun newArray(size: Int): Array<PeriodData?> {
            return arrayOfNulls(size)
        }
    }
}
