/*
 * Parcelable hormone entry with an optional color and three image references. writeToParcel and
 * the Parcel constructor share one field order: id, title, description, color, then images. That
 * order differs from the declaration order, so both sides must be edited together.
 */
package com.pridavo.app.domain.repository.hormone.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class Hormone(
    val id: Int,
    val color: Int?,
    val title: String?,
    val description: String?,
    val image: String?,
    val preOvulationImage: String?,
    val postOvulationImage: String?
) : BaseItem() {

    /**
     * Named arguments are evaluated in the order written here, which follows the write order
     * rather than the primary constructor's order.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        title = parcel.readString(),
        description = parcel.readString(),
        color = if (parcel.readInt() == 0) null else parcel.readInt(),
        image = parcel.readString(),
        preOvulationImage = parcel.readString(),
        postOvulationImage = parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(description)
        // A presence flag precedes the optional color value
        color?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(image)
        out.writeString(preOvulationImage)
        out.writeString(postOvulationImage)
    }

    /**
     * Combines all seven properties, with null counting as 0, so instances that are equal by the
     * data class still hash equally.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (preOvulationImage?.hashCode() ?: 0)
        result = 31 * result + (postOvulationImage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Hormone(id=$id, title=$title, description=$description, color=$color, image=$image, " +
            "preOvulationImage=$preOvulationImage, postOvulationImage=$postOvulationImage)"

    companion object CREATOR : Parcelable.Creator<Hormone> {
        override fun createFromParcel(parcel: Parcel): Hormone = Hormone(parcel)

        override fun newArray(size: Int): Array<Hormone?> = arrayOfNulls(size)
    }

}
