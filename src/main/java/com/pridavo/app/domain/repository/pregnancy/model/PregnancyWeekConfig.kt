/*
 * Holds one pregnancy week's texts and its list of WeekElement entries, and flattens them into an
 * Android Parcel and back so the object can be passed between Android components. The secondary
 * constructor and writeToParcel must handle fields in the same order, and the CREATOR companion is
 * what the platform calls to rebuild instances.
 */
package com.pridavo.app.domain.repository.pregnancy.model

import android.os.Parcel
import android.os.Parcelable

import com.pridavo.app.domain.repository.base.model.BaseItem

data class PregnancyWeekConfig(
    val week: Int,
    val title: String,
    val description: String,
    val partnerDescription: String?,
    val elements: List<WeekElement>,
): BaseItem(), Parcelable{
    /**
     * Reads fields in exactly the order writeToParcel writes them. Title and description must be
     * non-null or the !! throws. The element list is rebuilt from a count followed by that many
     * inline WeekElement records.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        List(parcel.readInt()) { WeekElement.CREATOR.createFromParcel(parcel) },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(week)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(partnerDescription)
        parcel.writeInt(elements.size)
        for (element in elements) {
            element.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PregnancyWeekConfig> {
        override fun createFromParcel(parcel: Parcel): PregnancyWeekConfig {
            return PregnancyWeekConfig(parcel)
        }

        override fun newArray(size: Int): Array<PregnancyWeekConfig?> {
            return arrayOfNulls(size)
        }
    }
}
