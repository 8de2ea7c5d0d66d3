/*
 * Parcelable record of an id with optional description, source and phase text. writeToParcel
 * writes the Int and then the three nullable strings in declaration order. The Parcel constructor
 * reads them back in that same order, so the two must change together. CREATOR rebuilds instances
 * through that constructor.
 */
package com.pridavo.app.domain.repository.galrevel.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class GalreVel (
        val id: Int,
        val description: String?,
        val source: String?,
        val phase: String?
): BaseItem() {

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(description)
        out.writeString(source)
        out.writeString(phase)
    }

    companion object CREATOR : Parcelable.Creator<GalreVel> {
        override fun createFromParcel(parcel: Parcel): GalreVel = GalreVel(parcel)

        override fun newArray(size: Int) : Array<GalreVel?> = arrayOfNulls(size)
    }

}
