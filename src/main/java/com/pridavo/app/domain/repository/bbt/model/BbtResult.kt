/*
 * Combines a cycle with its temperature readings into one flat parcel stream: first the cycle's
 * fields, then a count, then each reading's fields. `createFromParcel` reads the stream back in
 * that order by calling the nested creators directly.
 */
package com.pridavo.app.domain.repository.bbt.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class BbtResult(
    val cycle: BbtCycleInfo,
    val values: ArrayList<BbtValue>
) : BaseItem() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        cycle.writeToParcel(dest, flags)
        // Element count first, then each value written in place
        dest.writeInt(values.size)
        for (value in values) {
            value.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BbtResult> {
        override fun createFromParcel(parcel: Parcel): BbtResult {
            // The cycle must be read first to match the write order. A change to `BbtCycleInfo`'s
            // layout shifts where the count is read from.
            val cycle = BbtCycleInfo.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            // Capacity is preset to the count read back. For example, a stored size of 3 leads to
            // exactly three `BbtValue` reads, and 0 gives an empty list.
            val values = ArrayList<BbtValue>(size)
            repeat(size) {
                values.add(BbtValue.CREATOR.createFromParcel(parcel))
            }
            return BbtResult(cycle, values)
        }

        override fun newArray(size: Int): Array<BbtResult?> = arrayOfNulls(size)
    }
}
