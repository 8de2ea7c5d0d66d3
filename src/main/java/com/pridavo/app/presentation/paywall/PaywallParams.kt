/*
 * Holds the paywall's launch settings as a hand-written Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: the origin as its enum name, then
 * showSkipAction as an int where nonzero means true, then the nullable message.
 */
package com.pridavo.app.presentation.paywall

import android.os.Parcel
import android.os.Parcelable

class PaywallParams(
    val origin: Origin,
    val showSkipAction: Boolean,
    val message: String?,
) : Parcelable {
    /**
     * The no-argument form gives the Home origin, no skip action and no message.
     */
    constructor() : this(Origin.Home, false, null)
    enum class Origin : Parcelable {
        Onboarding,
        Home,
        PregnancyHome,
        Settings,
        Profile,
        PregnancyProfile,
        ;

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<Origin> {
            override fun createFromParcel(parcel: Parcel): Origin {
                // This reads back the name written by writeToParcel, and valueOf throws if it
                // matches no constant, so renaming a constant breaks parcels written under the old
                // name.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Origin?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Origin writes its own name, so createFromParcel reads it back through Origin.CREATOR
        // before the other fields.
        origin.writeToParcel(out, flags)
        out.writeInt(if (showSkipAction) 1 else 0)
        out.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<PaywallParams> {
        override fun createFromParcel(parcel: Parcel): PaywallParams {
            return PaywallParams(
                Origin.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PaywallParams?> {
            return arrayOfNulls(size)
        }
    }
}
