/*
 * A Parcelable holder for one premium flag, written to and read from a Parcel as a single int, 1
 * or 0, so it can be passed between Android components.
 */
package com.pridavo.app.domain.repository.paywall.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class PaywallSubscriptionInfo(val isPremiumUser: Boolean) : BaseItem() {


    companion object CREATOR : Parcelable.Creator<PaywallSubscriptionInfo> {
        override fun createFromParcel(parcel: Parcel): PaywallSubscriptionInfo {
            // Any nonzero int reads back as true, matching the 1 that writeToParcel writes for a
            // premium user.
            return PaywallSubscriptionInfo(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PaywallSubscriptionInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (this.isPremiumUser) 1 else 0)
    }
}
