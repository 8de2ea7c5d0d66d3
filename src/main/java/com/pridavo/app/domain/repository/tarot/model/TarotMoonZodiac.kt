/*
 * Pairs an id, description and cycle index with a set of zodiac attributes and parcels them. The
 * layout is a flagged id, a plain string, a flagged cycle index, then a flagged nested object
 * written by ZodiacAttributes itself, and TarotMoonZodiacCreator reads them in that order.
 */
package com.pridavo.app.domain.repository.tarot.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class TarotMoonZodiac(
    val id: Int? = null,
    val description: String? = null,
    val cycleIndex: Int? = null,
    val zodiac: ZodiacAttributes? = null
) : BaseItem() {

    override fun describeContents(): Int = 0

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
        if (zodiac == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // ZodiacAttributes writes fourteen strings here; its two derived values are not
            // written and are recomputed on reading.
            zodiac.writeToParcel(parcel, flags)
        }
    }

    class TarotMoonZodiacCreator : Parcelable.Creator<TarotMoonZodiac> {
        override fun createFromParcel(parcel: Parcel): TarotMoonZodiac {
            val zodiacId = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val description = parcel.readString()
            val cycleIndex = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            // A flag of 0 skips the nested read entirely, so no string slots are consumed for a
            // missing zodiac.
            val zodiacAttributes = if (parcel.readInt() == 0) {
                null
            } else {
                ZodiacAttributes.CREATOR.createFromParcel(parcel)
            }
            return TarotMoonZodiac(
                zodiacId, description, cycleIndex, zodiacAttributes
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<TarotMoonZodiac>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TarotMoonZodiac> = TarotMoonZodiacCreator()
    }
}
