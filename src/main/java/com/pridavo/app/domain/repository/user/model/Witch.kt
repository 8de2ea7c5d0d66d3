/*
 * Carries a title, a description and an optional color, and parcels them in that order so that
 * CREATOR can rebuild the object; User writes and reads its witch field through this class.
 */
package com.pridavo.app.domain.repository.user.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class Witch(
    val title: String?,
    val description: String?,
    val color: Int?
) : BaseItem(), Parcelable {
    constructor(parcel: Parcel) : this(
        title = parcel.readString(),
        description = parcel.readString(),
        color = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // color is an Int?, so a flag goes first: null writes only 0, and a color writes 1 and
        // then the value.
        if (color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(color)
        }
    }

    companion object CREATOR : Parcelable.Creator<Witch> {
        override fun createFromParcel(parcel: Parcel): Witch = Witch(parcel)

        override fun newArray(size: Int): Array<Witch?> = arrayOfNulls(size)
    }
}
