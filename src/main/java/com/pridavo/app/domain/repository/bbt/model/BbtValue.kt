/*
 * Holds one dated temperature reading with an id and a day index. It is parceled as int,
 * serialized `Date`, float, int.
 */
package com.pridavo.app.domain.repository.bbt.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem
import java.util.Date

data class BbtValue(
    val id: Int,
    val date: Date,
    val temperature: Float,
    val dayIndex: Int
) : BaseItem() {
    override fun describeContents(): Int = 0

    /**
     * `BbtResult` writes these records back to back, so the number and order of fields here decide
     * where the next record starts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeSerializable(date)
        dest.writeFloat(temperature)
        dest.writeInt(dayIndex)
    }

    companion object CREATOR : Parcelable.Creator<BbtValue> {
        /**
         * Reads must mirror `writeToParcel` field for field. A missing or extra read misaligns
         * every following value.
         */
        override fun createFromParcel(parcel: Parcel): BbtValue = BbtValue(
            id = parcel.readInt(),
            date = parcel.readSerializable() as Date,
            temperature = parcel.readFloat(),
            dayIndex = parcel.readInt()
        )

        override fun newArray(size: Int): Array<BbtValue?> = arrayOfNulls(size)
    }
}
