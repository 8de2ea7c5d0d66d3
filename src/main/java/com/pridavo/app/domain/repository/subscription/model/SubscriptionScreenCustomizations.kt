/*
 * Wraps a list of SubscriptionScreenCustomization entries for parceling. writeToParcel stores the
 * count and then each entry's own fields back to back. createFromParcel reads the count and calls
 * the element CREATOR that many times, so both sides must keep the element layout in step.
 */
package com.pridavo.app.domain.repository.subscription.model

import android.os.Parcel
import android.os.Parcelable

import com.pridavo.app.domain.repository.base.model.BaseItem

data class SubscriptionScreenCustomizations(
    val customizations: List<SubscriptionScreenCustomization>
) : BaseItem() {

    companion object CREATOR : Parcelable.Creator<SubscriptionScreenCustomizations> {
        override fun createFromParcel(parcel: Parcel): SubscriptionScreenCustomizations {
            // Size first, then each item written directly without a presence flag
            val size = parcel.readInt()
            // Presizing with the read count avoids regrowth, and a count of zero yields an empty
            // list rather than null.
            val list = ArrayList<SubscriptionScreenCustomization>(size)
            repeat(size) {
                list.add(SubscriptionScreenCustomization.CREATOR.createFromParcel(parcel))
            }
            return SubscriptionScreenCustomizations(
                customizations = list
            )
        }

        override fun newArray(size: Int): Array<SubscriptionScreenCustomizations?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(customizations.size)
        customizations.forEach { it.writeToParcel(parcel, flags) }
    }
}
