/*
 * Pairs a parcelable item with a mutable selected flag and makes the pair parcelable itself.
 * writeToParcel writes the item first, then the flag as 1 or 0, and createFromParcel reads them
 * back in that same order.
 */
package com.pridavo.app.domain.repository.base.model

import android.os.Parcel
import android.os.Parcelable

class Selectable<T : BaseItem>(
    val item: T,
    var selected: Boolean
) : BaseItem() {

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeParcelable(item, flags)
        writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Selectable<*>> {

        /**
         * A null item in the parcel throws on the non-null assertion, and any non-zero int reads
         * back as selected.
         */
        override fun createFromParcel(parcel: Parcel): Selectable<*> = Selectable<BaseItem>(
            item = parcel.readParcelable(Selectable::class.java.classLoader)!!,
            selected = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Selectable<BaseItem>?> = arrayOfNulls(size)
    }

    /**
     * Both equality and hashCode include the mutable selected flag, so toggling it changes the
     * hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Selectable<*>) return false

        if (item != other.item) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = item.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String {
        return "Selectable(item=$item, selected=$selected)"
    }
}
