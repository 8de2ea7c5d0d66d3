/*
 * Carries an id, title, description and image address for one entry and parcels them in
 * declaration order. Only the Int id needs a leading 0/1 flag, since the three strings are written
 * with writeString, which keeps null.
 */
package com.pridavo.app.domain.repository.tarot.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class TarotMoonDate(
    val id: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null
) : BaseItem() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
    }

    class TarotMoonDateCreator : Parcelable.Creator<TarotMoonDate> {
        override fun createFromParcel(parcel: Parcel): TarotMoonDate {
            // A 0 flag yields a null id without reading further; otherwise the next int is the id,
            // so flag 1 then 7 gives id 7.
            val moonDrakeId = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val title = parcel.readString()
            val description = parcel.readString()
            val imageUrl = parcel.readString()
            return TarotMoonDate(moonDrakeId, title, description, imageUrl)
        }

        override fun newArray(size: Int) = arrayOfNulls<TarotMoonDate>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TarotMoonDate> = TarotMoonDateCreator()
    }

}
