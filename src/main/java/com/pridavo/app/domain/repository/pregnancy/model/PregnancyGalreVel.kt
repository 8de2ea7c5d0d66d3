/*
 * Carries an id, two optional strings and an optional rank, and writes them to and reads them from
 * a Parcel in the same field order.
 */
package com.pridavo.app.domain.repository.pregnancy.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class PregnancyGalreVel(
    val id: Int,
    val description: String?,
    val source: String?,
    val rank: Int?
) : BaseItem(), Parcelable {

    /**
     * The strings need no flag because readString returns null where writeString wrote null. The
     * rank is an Int? and needs one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.run {
            if (readInt() == 0)
                null
            else
                readInt()
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(description)
        parcel.writeString(source)

        // A rank of 5 is written as 1 then 5, and a null rank as a single 0, which the reader
        // checks before reading a value.
        parcel.run {
            if (rank == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(rank)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PregnancyGalreVel> {
        override fun createFromParcel(parcel: Parcel): PregnancyGalreVel {
            return PregnancyGalreVel(parcel)
        }

        override fun newArray(size: Int): Array<PregnancyGalreVel?> {
            return arrayOfNulls(size)
        }
    }
}
