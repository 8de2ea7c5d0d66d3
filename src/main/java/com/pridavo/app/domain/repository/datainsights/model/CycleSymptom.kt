/*
 * Groups a cycle's dates and length with its symptom types and parcels them, writing the type list
 * as a count followed by each CycleSymptomType's own fields.
 */
package com.pridavo.app.domain.repository.datainsights.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem
import java.util.Date

data class CycleSymptom(
    val start: Date,
    val end: Date,
    val cycleLength: Int,
    val types: List<CycleSymptomType>
) : BaseItem() {
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date, parcel.readSerializable() as Date, parcel.readInt(),
        arrayListOf<CycleSymptomType>().apply {
            // Reads the count written by writeToParcel, then rebuilds that many types from the
            // same parcel; a count of 0 yields an empty list.
            repeat(parcel.readInt()) { add(CycleSymptomType(parcel)) }
        }
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeSerializable(start)
            writeSerializable(end)
            writeInt(cycleLength)
            // The size must come before the elements so the reader knows how many to read.
            writeInt(types.size)
            types.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CycleSymptom> {
        override fun createFromParcel(parcel: Parcel): CycleSymptom = CycleSymptom(parcel)
        override fun newArray(size: Int): Array<CycleSymptom?> = arrayOfNulls(size)
    }
}
