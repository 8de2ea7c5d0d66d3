/*
 * Holds the text for an expandable section, a button label and the expanded description, and
 * parcels both as strings in that order.
 */
package com.pridavo.app.domain.repository.datainsights.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class ExpandDetails(
    val buttonText: String,
    val descriptionExpanded: String
) : BaseItem() {

    /**
     * Both strings are read with !!, so a null in either position throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(buttonText)
            writeString(descriptionExpanded)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExpandDetails> {

        override fun createFromParcel(parcel: Parcel): ExpandDetails = ExpandDetails(parcel)

        override fun newArray(size: Int): Array<ExpandDetails?> = arrayOfNulls(size)
    }
}
