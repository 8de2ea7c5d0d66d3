/*
 * Names a symptom type and lists its attributes, parcelling the type string, the attribute count,
 * then each CycleSymptomAttribute in turn; the Parcel constructor reads them back in that order.
 */
package com.pridavo.app.domain.repository.datainsights.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class CycleSymptomType(
    val type: String,
    val attributes: List<CycleSymptomAttribute>
) : BaseItem() {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        arrayListOf<CycleSymptomAttribute>().apply {
            // Each attribute reads its own fields from the shared parcel, so the count must match
            // the attributes actually written or later reads go out of step.
            repeat(parcel.readInt()) { add(CycleSymptomAttribute(parcel)) }
        }
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(type)
            writeInt(attributes.size)
            attributes.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CycleSymptomType> {
        override fun createFromParcel(parcel: Parcel): CycleSymptomType = CycleSymptomType(parcel)
        override fun newArray(size: Int): Array<CycleSymptomType?> = arrayOfNulls(size)
    }
}
