/*
 * Pairs a method type with an id and an optional title, and parcels them as id, the type's
 * constant name, then title.
 */
package com.pridavo.app.domain.repository.birthcontrol.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class BirthControlMethod(
    val id: Int,
    val type: BirthControlMethodType,
    val title: String?
) : BaseItem() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // The type is stored by name, so renaming an enum constant makes older parcels unreadable.
        dest.writeString(type.name)
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<BirthControlMethod> {
        /**
         * `!!` throws on a null type string, and `valueOf` throws on an unknown name. A null title
         * round-trips as null.
         */
        override fun createFromParcel(parcel: Parcel): BirthControlMethod = BirthControlMethod(
            id = parcel.readInt(),
            type = BirthControlMethodType.valueOf(parcel.readString()!!),
            title = parcel.readString()
        )

        override fun newArray(size: Int): Array<BirthControlMethod?> = arrayOfNulls(size)
    }
}
