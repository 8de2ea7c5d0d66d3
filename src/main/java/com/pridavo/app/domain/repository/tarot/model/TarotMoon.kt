/*
 * Holds one moon entry's id, text, cycle index and moon phase, and flattens them into a Parcel and
 * back. writeToParcel and TarotMoonCreator use the same field order, with a 0/1 flag before each
 * nullable Int and before the nested phase.
 */
package com.pridavo.app.domain.repository.tarot.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem
import com.pridavo.app.domain.repository.moon.model.MoonPhase

data class TarotMoon(
    val id: Int? = null,
    val description: String? = null,
    val cycleIndex: Int? = null,
    val moonPhase: MoonPhase? = null
) : BaseItem() {

    override fun describeContents(): Int = 0

    /**
     * Nullable Ints need the flag because writeInt has no null form; the String goes straight
     * through writeString, which carries null itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(description)
        if (cycleIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cycleIndex)
        }
        if (moonPhase == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The phase writes its own fields inline with no type marker, so the reader must call
            // MoonPhase.CREATOR at exactly this point.
            moonPhase.writeToParcel(parcel, flags)
        }
    }

    class TarotMoonCreator : Parcelable.Creator<TarotMoon> {
        override fun createFromParcel(parcel: Parcel): TarotMoon {
            val moonId = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val description = parcel.readString()
            // Read only after description, matching the write order: with id 3 and no cycle index,
            // the stream begins 1, 3, the description, then 0.
            val cycleIndex = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val moonPhase = if (parcel.readInt() == 0) {
                null
            } else {
                MoonPhase.CREATOR.createFromParcel(parcel)
            }
            return TarotMoon(
                moonId, description, cycleIndex, moonPhase
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<TarotMoon>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TarotMoon> = TarotMoonCreator()
    }
}
