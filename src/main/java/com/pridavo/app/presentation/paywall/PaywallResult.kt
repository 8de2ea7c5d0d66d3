/*
 * Holds the single flag the paywall returns as a Parcelable. shouldRefresh is written as 1 for
 * true and 0 for false, and any nonzero int reads back as true.
 */
package com.pridavo.app.presentation.paywall

import android.os.Parcel
import android.os.Parcelable

class PaywallResult(val shouldRefresh: Boolean) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (shouldRefresh) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PaywallResult> {
        override fun createFromParcel(parcel: Parcel): PaywallResult {
            return PaywallResult(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PaywallResult?> {
            return arrayOfNulls(size)
        }
    }
}
