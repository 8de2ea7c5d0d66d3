/*
 * Holds one cycle's start date, end date and length in days, and writes them into an Android
 * Parcel. `writeToParcel` and `createFromParcel` must keep the same field order, because
 * `BbtResult` writes this data inline with nothing to mark where it ends.
 */
package com.pridavo.app.domain.repository.bbt.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem
import java.util.Date

data class BbtCycleInfo(
    val start: Date,
    val end: Date,
    val length: Int
) : BaseItem() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Dates go through Java serialization, so on reading they come back only through the
        // `Date` casts in `createFromParcel`.
        dest.writeSerializable(start)
        dest.writeSerializable(end)
        dest.writeInt(length)
    }

    companion object CREATOR : Parcelable.Creator<BbtCycleInfo> {
        /**
         * A null or non-`Date` value read here fails the cast and throws, so no instance is
         * created.
         */
        override fun createFromParcel(parcel: Parcel): BbtCycleInfo = BbtCycleInfo(
            start = parcel.readSerializable() as Date,
            end = parcel.readSerializable() as Date,
            length = parcel.readInt()
        )

        override fun newArray(size: Int): Array<BbtCycleInfo?> = arrayOfNulls(size)
    }
}
