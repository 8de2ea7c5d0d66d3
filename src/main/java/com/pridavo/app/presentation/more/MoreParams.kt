/*
 * Carries a screen's content between destinations as a hand-written Parcelable. writeToParcel and
 * createFromParcel must keep the same order of six fields, because the parcel stores no names.
 * Nullable strings go straight through writeString. The nullable width instead uses an int
 * presence flag, and the boolean is stored as 0 or 1.
 */
package com.pridavo.app.presentation.more

import android.os.Parcel
import android.os.Parcelable

class MoreParams(
    val title: String,
    val description: String,
    val subtitle: String?,
    val imageUrl: String?,
    val imageWidth: Int?,
    val showButton: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(subtitle)
        dest.writeString(imageUrl)
        // Presence flag, followed by the value when present
        if (imageWidth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(imageWidth)
        }
        dest.writeInt(if (showButton) 1 else 0)
    }

    class ParamsCreator : Parcelable.Creator<MoreParams> {
        /**
         * Reads fields in write order, and title and description are asserted non-null. The flag
         * is read before the width, so a 0 gives null, while 1 followed by 120 gives 120.
         */
        override fun createFromParcel(parcel: Parcel): MoreParams {
            return MoreParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<MoreParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoreParams> = ParamsCreator()
    }
}
