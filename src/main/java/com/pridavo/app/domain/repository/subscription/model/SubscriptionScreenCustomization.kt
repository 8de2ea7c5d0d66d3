/*
 * Carries one customization entry with an id, title and description. It flattens the entry into a
 * Parcel as an int followed by two strings, and the CREATOR reads them back in that same order.
 */
package com.pridavo.app.domain.repository.subscription.model

import android.os.Parcel
import android.os.Parcelable

import com.pridavo.app.domain.repository.base.model.BaseItem

data class SubscriptionScreenCustomization(
    val id: Int,
    val title: String,
    val description: String
) : BaseItem() {
    companion object CREATOR : Parcelable.Creator<SubscriptionScreenCustomization> {
        override fun createFromParcel(parcel: Parcel): SubscriptionScreenCustomization {
            return SubscriptionScreenCustomization(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SubscriptionScreenCustomization?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(description)
    }
}
