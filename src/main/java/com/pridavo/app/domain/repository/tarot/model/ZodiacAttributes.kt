/*
 * Holds a zodiac sign's descriptive strings, from name and symbol to career text, and parcels all
 * fourteen of them in declaration order. Two numeric values are derived from the range strings at
 * construction, so they come back after createFromParcel without being stored in the parcel. It is
 * a plain class, not a data class, so it has no generated equals, copy or componentN functions.
 */
package com.pridavo.app.domain.repository.tarot.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

class ZodiacAttributes(
    val zodiacName: String? = null,
    val symbol: String? = null,
    val element: String? = null,
    val startRange: String? = null,
    val endRange: String? = null,
    val ruler: String? = null,
    val keywordTitle: String? = null,
    val keywordDescription: String? = null,
    val livingTipTitle: String? = null,
    val livingTipDescription: String? = null,
    val intimacyTitle: String? = null,
    val intimacyDescription: String? = null,
    val careerTitle: String? = null,
    val careerDescription: String? = null,
) : BaseItem() {

    // Number before the first "-" of the range, 0 when the range is missing
    @Transient
    val startValue = startRange?.split("-")?.get(0)?.toInt() ?: 0

    @Transient
    val endValue = endRange?.split("-")?.get(0)?.toInt() ?: 0

    override fun describeContents(): Int = 0

    /**
     * Order must match ZodiacAttributesCreator read by read; startValue and endValue are not
     * written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zodiacName)
        parcel.writeString(symbol)
        parcel.writeString(element)
        parcel.writeString(startRange)
        parcel.writeString(endRange)
        parcel.writeString(ruler)
        parcel.writeString(keywordTitle)
        parcel.writeString(keywordDescription)
        parcel.writeString(livingTipTitle)
        parcel.writeString(livingTipDescription)
        parcel.writeString(intimacyTitle)
        parcel.writeString(intimacyDescription)
        parcel.writeString(careerTitle)
        parcel.writeString(careerDescription)
    }

    class ZodiacAttributesCreator : Parcelable.Creator<ZodiacAttributes> {
        override fun createFromParcel(parcel: Parcel): ZodiacAttributes {
            val zodiacName = parcel.readString()
            val symbol = parcel.readString()
            val element = parcel.readString()
            val startRange = parcel.readString()
            val endRange = parcel.readString()
            val ruler = parcel.readString()
            val keywordTitle = parcel.readString()
            val keywordDescription = parcel.readString()
            val livingTipTitle = parcel.readString()
            val livingTipDescription = parcel.readString()
            val intimacyTitle = parcel.readString()
            val intimacyDescription = parcel.readString()
            val careerTitle = parcel.readString()
            val careerDescription = parcel.readString()
            // Passing the ranges to the constructor recomputes startValue and endValue, so a
            // parcel round trip restores them.
            return ZodiacAttributes(
                zodiacName, symbol, element, startRange, endRange, ruler,
                keywordTitle, keywordDescription, livingTipTitle, livingTipDescription, intimacyTitle, intimacyDescription, careerTitle, careerDescription
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ZodiacAttributes>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZodiacAttributes> = ZodiacAttributesCreator()
    }

}
