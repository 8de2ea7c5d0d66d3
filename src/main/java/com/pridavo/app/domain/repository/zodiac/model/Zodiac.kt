/*
 * Holds one zodiac sign's index, texts and date range, and makes it Parcelable by hand.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: an int, three
 * strings, two serialized dates, then the nullable note.
 */
package com.pridavo.app.domain.repository.zodiac.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem
import java.util.Date

class Zodiac(
    val index:Int,
    val title: String,
    val description: String,
    val birthDescription: String,
    val startDate: Date,
    val endDate: Date,
    val note: String?
): BaseItem(){

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(index)
        out.writeString(title)
        out.writeString(description)
        out.writeString(birthDescription)
        // Dates are written through Java serialization, and readSerializable casts them back to
        // Date at this same position.
        out.writeSerializable(startDate)
        out.writeSerializable(endDate)
        out.writeString(note)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Zodiac> = object : Parcelable.Creator<Zodiac> {
            // The three required strings are asserted with !!, and only note is read back as
            // nullable.
            override fun createFromParcel(parcel: Parcel) = Zodiac(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Zodiac?>  = arrayOfNulls(size)
        }
    }
}
