/*
 * Represents a screening or test with a week number and a sort order, and writes its six fields to
 * a Parcel in declaration order.
 */
package com.pridavo.app.domain.repository.pregnancy.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class PregnancyScreeningAndTest(
    val id: Int,
    val name: String,
    val description: String?,
    val partnerDescription: String?,
    val week: Int,
    val sortOrder: Int
) : BaseItem(), Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. The name is asserted non-null,
     * so a null there throws, while both descriptions may be null. Reordering either side shifts
     * every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(partnerDescription)
        parcel.writeInt(week)
        parcel.writeInt(sortOrder)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PregnancyScreeningAndTest> {
        override fun createFromParcel(parcel: Parcel): PregnancyScreeningAndTest {
            return PregnancyScreeningAndTest(parcel)
        }

        override fun newArray(size: Int): Array<PregnancyScreeningAndTest?> {
            return arrayOfNulls(size)
        }
    }
}
