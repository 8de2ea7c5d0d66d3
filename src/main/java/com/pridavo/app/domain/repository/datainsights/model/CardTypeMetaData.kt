/*
 * Holds the optional display metadata of an insight card and parcels it field by field. The Parcel
 * constructor must read in exactly the order writeToParcel writes: value, color list, flagged
 * ExpandDetails, button text, expansion type, flagged id, then image URL.
 */
package com.pridavo.app.domain.repository.datainsights.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class CardTypeMetaData(
    val value: String,
    val percentColors: List<String>?,
    val expandDetails: ExpandDetails?,
    val buttonText: String?,
    val buttonExpansionType: String?,
    val buttonExpansionTypeId: Int?,
    val imageUrl: String?
) : BaseItem() {

    /**
     * Each nullable nested value is preceded by an int flag, 0 for null and 1 for present; value
     * must be non-null or the !! throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else ExpandDetails(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        out.writeStringList(percentColors)
        out.apply {
            // The run block writes the 0 flag and returns from apply early, so nothing more is
            // written for a null expandDetails.
            val data = expandDetails ?: run {
                writeInt(0)
                return@apply
            }
            writeInt(1)
            data.writeToParcel(this, flags)
        }
        out.writeString(buttonText)
        out.writeString(buttonExpansionType)
        out.apply {
            val data = buttonExpansionTypeId ?: run {
                writeInt(0)
                return@apply
            }
            writeInt(1)
            writeInt(data)
        }
        out.writeString(imageUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CardTypeMetaData> {
        override fun createFromParcel(parcel: Parcel): CardTypeMetaData = CardTypeMetaData(parcel)
        override fun newArray(size: Int): Array<CardTypeMetaData?> = arrayOfNulls(size)
    }
}
