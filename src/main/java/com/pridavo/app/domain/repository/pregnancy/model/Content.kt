/*
 * Holds one pregnancy text keyed by week and day, and parcels it by hand. writeToParcel writes the
 * seven fields, the Parcel constructor reads them back, and CREATOR builds single instances and
 * null-filled arrays from that constructor.
 */
package com.pridavo.app.domain.repository.pregnancy.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

/**
 * One pregnancy text (for the user, the baby or the affirmation) of a week and day.
 */
data class Content(
    val id: Int,
    val week: Int,
    val day: Int,
    val description: String,
    val partnerDescription: String?,
    val type: String,
    val trimester: Trimester
) : BaseItem(), Parcelable {
    /**
     * Reads happen in writeToParcel's order, and changing one order without the other mixes up
     * fields. The !! reads throw if description, type or trimester name come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        Trimester.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(week)
        parcel.writeInt(day)
        parcel.writeString(description)
        parcel.writeString(partnerDescription)
        parcel.writeString(type)
        parcel.writeString(trimester.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content = Content(parcel)

        override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
    }
}
