/*
 * Describes one logged symptom attribute with its logged days and totals, and parcels it field by
 * field. The Parcel constructor follows writeToParcel's order: id, three non-null strings,
 * priority, nullable image URL, the day list as a count plus ints, the day total, and a flagged
 * frequency total.
 */
package com.pridavo.app.domain.repository.datainsights.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class CycleSymptomAttribute(
    val id: Int,
    val title: String,
    val description: String,
    val type: String,
    val priority: Int,
    val imageUrl: String?,
    val daysLogged: List<Int>,
    val daysLoggedTotal: Int,
    val frequencyLoggedTotal: Int?
) : BaseItem() {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        arrayListOf<Int>().apply {
            // Reads as many day ints as the preceding count says; for example a count of 3
            // followed by 4, 9, 12 gives [4, 9, 12].
            repeat(parcel.readInt()) { add(parcel.readInt()) }
        },
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(id)
            writeString(title)
            writeString(description)
            writeString(type)
            writeInt(priority)
            writeString(imageUrl)
            writeInt(daysLogged.size)
            daysLogged.forEach {
                writeInt(it)
            }
            writeInt(daysLoggedTotal)
            // Writes flag 1 and the value when present, or only flag 0 when null, matching the
            // reader's zero check.
            frequencyLoggedTotal?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CycleSymptomAttribute> {
        override fun createFromParcel(parcel: Parcel): CycleSymptomAttribute = CycleSymptomAttribute(parcel)
        override fun newArray(size: Int): Array<CycleSymptomAttribute?> = arrayOfNulls(size)
    }
}
