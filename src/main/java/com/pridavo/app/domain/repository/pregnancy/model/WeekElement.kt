/*
 * Models a single item shown within a week, with an id, texts and an optional image URL, and
 * converts it to and from a Parcel. PregnancyWeekConfig writes these records inline after its own
 * fields.
 */
package com.pridavo.app.domain.repository.pregnancy.model

import android.os.Parcel
import android.os.Parcelable

import com.pridavo.app.domain.repository.base.model.BaseItem

data class WeekElement(
    val id: Int,
    val title: String,
    val description: String,
    val partnerDescription: String?,
    val imageUrl: String?
) : BaseItem(), Parcelable {
    /**
     * Title and description are asserted non-null. partnerDescription and imageUrl may come back
     * null, since writeString accepts null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    /**
     * These records are nested inside a PregnancyWeekConfig parcel, so changing this field order
     * also breaks reading of the outer parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(partnerDescription)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "WeekElement(id=" + id + ", title=" + title + ", description=" + description +
            ", partnerDescription=" + partnerDescription + ", imageUrl=" + imageUrl + ""
    }

    companion object CREATOR : Parcelable.Creator<WeekElement> {
        override fun createFromParcel(parcel: Parcel): WeekElement {
            return WeekElement(parcel)
        }

        override fun newArray(size: Int): Array<WeekElement?> {
            return arrayOfNulls(size)
        }
    }
}
