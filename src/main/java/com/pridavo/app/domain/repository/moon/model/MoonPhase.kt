/*
 * Parcelable moon phase with an id, titles, a birth description, a phase type, a day index and an
 * image. The two Ints and five nullable strings are written and read in declaration order, so the
 * Parcel constructor and writeToParcel must stay in step. Moon writes these fields inline through
 * writeToParcel and reads them with the Parcel constructor. Any change to this layout therefore
 * also changes Moon's parcel form.
 */
package com.pridavo.app.domain.repository.moon.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class MoonPhase(
    val id: Int,
    val title: String?,
    val shortTitle: String?,
    val birthDescription: String?,
    val phaseType: String?,
    val dayIndex: Int,
    val image: String?
) : BaseItem() {
    
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(shortTitle)
        out.writeString(birthDescription)
        out.writeString(phaseType)
        out.writeInt(dayIndex)
        out.writeString(image)
    }
    
    companion object CREATOR : Parcelable.Creator<MoonPhase> {
        override fun createFromParcel(parcel: Parcel): MoonPhase = MoonPhase(parcel)
        
        override fun newArray(size: Int): Array<MoonPhase?> = arrayOfNulls(size)
    }
}
