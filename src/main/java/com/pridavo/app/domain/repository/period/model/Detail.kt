/*
 * Holds the dates, end reason and active flag of the record that Pregnancy keeps as its detail,
 * and moves it across an Android Parcel. writeToParcel and the Parcel constructor must handle the
 * eight fields in the same order, and Pregnancy rebuilds it through CREATOR.
 */
package com.pridavo.app.domain.repository.period.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem
import java.util.Date

data class Detail(
    val id: Int?,
    val userId: String?,
    val startDate: Date?,
    val endDate: Date?,
    val modifiedDate: Date?,
    val endReason: String?,
    val exactEndDate: Date?,
    val active: Boolean,
) : BaseItem(), Parcelable {
    /**
     * The first int is a presence flag, so the second readInt runs only when an id was written.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readInt() != 0
    )

    override fun toString(): String {
        return "Detail(id=$id, userId=$userId, startDate=$startDate, endDate=$endDate$modifiedDate" +
            ", endReason=$endReason, exactEndDate=$exactEndDate, active=$active)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable id is written as a flag followed by the value: null gives 0, while id 5 gives
        // 1 then 5.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(userId)
        // Dates go through writeSerializable, which also carries null, so the nullable dates need
        // no flag.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeSerializable(modifiedDate)
        parcel.writeString(endReason)
        parcel.writeSerializable(exactEndDate)
        parcel.writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Detail> {
        override fun createFromParcel(parcel: Parcel): Detail {
            return Detail(parcel)
        }

        override fun newArray(size: Int): Array<Detail?> {
            return arrayOfNulls(size)
        }
    }


}
