/*
 * Pairs a pregnancy Detail with its Week list and parcels them as the detail's fields, then the
 * week count, then each week.
 */
package com.pridavo.app.domain.repository.period.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem
import com.pridavo.app.domain.repository.pregnancy.model.Week

data class Pregnancy(
    val detail: Detail,
    val weeks: List<Week>,
) : BaseItem(), Parcelable {
    /**
     * Detail is read first, with no count or flag, because writeToParcel always writes it first;
     * the weeks then follow their count, as in PeriodData.
     */
    constructor(parcel: Parcel) : this(
        Detail.CREATOR.createFromParcel(parcel),
        (1..parcel.readInt()).map {
            Week.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        detail.writeToParcel(parcel, flags)
        parcel.writeInt(weeks.size)
        weeks.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Pregnancy> {
        override fun createFromParcel(parcel: Parcel): Pregnancy {
            return Pregnancy(parcel)
        }

        override fun newArray(size: Int): Array<Pregnancy?> {
            return arrayOfNulls(size)
        }
    }
}
