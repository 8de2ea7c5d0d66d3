/*
 * Holds one charity card's texts, image and two button title/URL pairs, and lets the card travel
 * through an Android Parcel. writeToParcel writes the nine fields in a fixed order. CREATOR then
 * rebuilds the object through the private Parcel constructor, which reads them back in that same
 * order.
 */
package com.pridavo.app.domain.repository.charity.model

import android.os.Parcel
import android.os.Parcelable

import com.pridavo.app.domain.repository.base.model.BaseItem

data class Charity(
    val cardTitle: String,
    val id: Int,
    val title: String?,
    val description: String,
    val image: String?,
    val primaryButtonTitle: String,
    val primaryButtonUrl: String?,
    val secondaryButtonTitle: String,
    val secondaryButtonUrl: String?
) : BaseItem(), Parcelable {

    /**
     * Fields are read in exactly the order writeToParcel writes them. The !! reads throw
     * NullPointerException if a non-null field arrives as null, while title, image and both URLs
     * may stay null.
     */
    private constructor(parcel: Parcel) : this(
        cardTitle = parcel.readString()!!,
        id = parcel.readInt(),
        title = parcel.readString(),
        description = parcel.readString()!!,
        image = parcel.readString(),
        primaryButtonTitle = parcel.readString()!!,
        primaryButtonUrl = parcel.readString(),
        secondaryButtonTitle = parcel.readString()!!,
        secondaryButtonUrl = parcel.readString()
    )

    /**
     * Any change to this order, or any new field, needs the same change in the Parcel constructor,
     * or every later field is read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardTitle)
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(primaryButtonTitle)
        parcel.writeString(primaryButtonUrl)
        parcel.writeString(secondaryButtonTitle)
        parcel.writeString(secondaryButtonUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Charity(cardTitle=" + cardTitle + "" + id + ", title=" + title +
            ", description=" + description + ", image=" + image +
            ", primaryButtonTitle=" + primaryButtonTitle + ", primaryButtonUrl=" + primaryButtonUrl +
            ", secondaryButtonTitle=" + secondaryButtonTitle + ", secondaryButtonUrl=" + secondaryButtonUrl + ""
    }

    class CharityCreator : Parcelable.Creator<Charity> {
        override fun createFromParcel(parcel: Parcel): Charity {
            return Charity(parcel)
        }

        override fun newArray(size: Int): Array<Charity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Charity> = CharityCreator()
    }
}
