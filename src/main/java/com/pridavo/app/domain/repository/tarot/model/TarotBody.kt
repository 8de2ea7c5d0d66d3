/*
 * Holds one tarot body entry whose fields are all optional, and parcels it field by field in
 * declaration order. The two descriptions and type use writeString, which carries null directly.
 * id, dayIndex and cycleIndex each get a leading int flag, written as 0 for null or as 1 followed
 * by the value.
 */
package com.pridavo.app.domain.repository.tarot.model

import android.os.Parcel
import android.os.Parcelable

import com.pridavo.app.domain.repository.base.model.BaseItem

data class TarotBody(
    val id: Int? = null,
    val description: String? = null,
    val partnerDescription: String? = null,
    val dayIndex: Int? = null,
    val cycleIndex: Int? = null,
    val type: String? = null
) : BaseItem() {
    companion object CREATOR : Parcelable.Creator<TarotBody> {
        override fun createFromParcel(parcel: Parcel): TarotBody {
            return TarotBody(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TarotBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }

        dest.writeString(description)
        dest.writeString(partnerDescription)

        if (dayIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dayIndex)
        }

        if (cycleIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cycleIndex)
        }

        dest.writeString(type)
    }
}
