/*
 * Parcelable pairing of a Date with its MoonPhase. The date goes through Java serialization, and
 * the phase's fields are written inline right after it. The reader therefore rebuilds the phase
 * straight from the same parcel immediately after reading the date.
 */
package com.pridavo.app.domain.repository.moon.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem
import java.util.Date

data class Moon(
    val date: Date,
    val moonPhase: MoonPhase
) : BaseItem() {

    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date,
        MoonPhase(parcel)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(date)
        moonPhase.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<Moon> {
        override fun createFromParcel(parcel: Parcel): Moon = Moon(parcel)

        override fun newArray(size: Int): Array<Moon?> = arrayOfNulls(size)
    }
}
