/*
 * Groups three optional Content values, for the user, the baby and an affirmation, and moves them
 * through a Parcel. Each slot is written as an int flag, 0 when null and 1 when present, followed
 * by that Content's own data when present.
 */
package com.pridavo.app.domain.repository.pregnancy.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class PregnancyContents(
    val user: Content?,
    val baby: Content?,
    val affirmation: Content?
) : BaseItem(), Parcelable {
    /**
     * Arguments are evaluated left to right, so the three flag-and-content pairs are consumed in
     * user, baby, affirmation order, matching writeToParcel. When a flag is 0, nothing more is
     * read for that slot.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0)
            null
        else
            Content.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0)
            null
        else
            Content.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0)
            null
        else
            Content.CREATOR.createFromParcel(parcel)
    )

    /**
     * For example, a present user with a null baby and a null affirmation writes 1, the user's
     * data, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            user.let {
                if (it == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }

            baby.let {
                if (it == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }

            affirmation.let {
                if (it == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PregnancyContents> {
        override fun createFromParcel(parcel: Parcel): PregnancyContents {
            return PregnancyContents(parcel)
        }

        override fun newArray(size: Int): Array<PregnancyContents?> {
            return arrayOfNulls(size)
        }
    }
}
