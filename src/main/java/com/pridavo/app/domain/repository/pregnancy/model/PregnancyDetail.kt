/*
 * Combines the last period info, due date, list of weeks and today's info, and writes them to a
 * Parcel in that fixed order, which the Parcel constructor replays.
 */
package com.pridavo.app.domain.repository.pregnancy.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem
import java.util.Date

data class PregnancyDetail(
    val lastPeriodInfo: LastPeriodInfo,
    val dueDate: Date,
    val weeks: List<Week>,
    val todaysInfo: TodaysInfo
) : BaseItem(), Parcelable {
    /**
     * No field is nullable, so there are no presence flags. The weeks list is just a size followed
     * by that many Week entries, and the due date must not read back as null or the cast fails.
     */
    constructor(parcel: Parcel) : this(
        parcel.let {
            LastPeriodInfo.createFromParcel(parcel)
        },
        parcel.let {
            it.readSerializable() as Date
        },
        parcel.run {
            mutableListOf<Week>().also {
                repeat(readInt()) { _ ->
                    it += Week.CREATOR.createFromParcel(this)
                }
            }
        },
        parcel.let {
            TodaysInfo.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            lastPeriodInfo.writeToParcel(this, flags)
            writeSerializable(dueDate)

            writeInt(weeks.size)
            weeks.forEach {
                it.writeToParcel(this, flags)
            }

            todaysInfo.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PregnancyDetail> {
        override fun createFromParcel(parcel: Parcel): PregnancyDetail {
            return PregnancyDetail(parcel)
        }

        override fun newArray(size: Int): Array<PregnancyDetail?> {
            return arrayOfNulls(size)
        }
    }
}
