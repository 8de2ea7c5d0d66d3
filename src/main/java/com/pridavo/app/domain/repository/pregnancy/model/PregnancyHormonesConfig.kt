/*
 * Describes one hormone entry, with an id, title, description and optional color hex and image
 * URL, stored to and from a Parcel field by field in declaration order.
 */
package com.pridavo.app.domain.repository.pregnancy.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class PregnancyHormonesConfig(
    val id: Int,
    val title: String,
    val description: String,
    val colorHex: String?,
    val imageUrl: String?
) : BaseItem(), Parcelable {

    /**
     * Title and description are asserted non-null on read, so a Parcel holding null in either
     * throws. The last two strings may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(colorHex)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PregnancyHormonesConfig> {
        override fun createFromParcel(parcel: Parcel): PregnancyHormonesConfig {
            return PregnancyHormonesConfig(parcel)
        }

        override fun newArray(size: Int): Array<PregnancyHormonesConfig?> {
            return arrayOfNulls(size)
        }
    }
}
