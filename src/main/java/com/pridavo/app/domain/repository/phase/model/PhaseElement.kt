/*
 * Holds one element of a phase: an id plus optional title, description, partner description and
 * image. It is written to and read from a `Parcel` as five consecutive values. Every field after
 * the id is a nullable string, and `writeString`/`readString` carry null through directly, so no
 * presence flags are needed. `equals` and `hashCode` use all five fields.
 */
package com.pridavo.app.domain.repository.phase.model

import android.os.Parcel
import android.os.Parcelable

import com.pridavo.app.domain.repository.base.model.BaseItem

class PhaseElement(
    val elementId: Int,
    val title: String?,
    val description: String?,
    val partnerDescription: String?,
    val image: String?
) : BaseItem(), Parcelable {
    /**
     * Convenience constructor for elements that have only an id, title and description. It leaves
     * `partnerDescription` and `image` null.
     */
    constructor(
        elementId: Int,
        title: String?,
        description: String?
    ) : this(
        elementId = elementId,
        title = title,
        description = description,
        partnerDescription = null,
        image = null
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the layout `CREATOR` reads back. `Phase` writes each element inline
     * with no per-element size, so inserting a field shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(elementId)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(partnerDescription)
        dest.writeString(image)
    }

    /**
     * Two elements are equal only when the id and all four nullable strings match, with null equal
     * to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhaseElement) return false
        if (elementId != other.elementId) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (partnerDescription != other.partnerDescription) return false
        if (image != other.image) return false

        return true
    }

    /**
     * Null strings contribute 0, keeping the hash consistent with `equals`.
     */
    override fun hashCode(): Int {
        var result = elementId.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (partnerDescription?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PhaseElement(" +
                "id=$elementId, " +
                "title=$title, " +
                "description=$description, " +
                "partnerDescription=$partnerDescription, " +
                "image=$image"
    }

    companion object {
        @field:JvmField
        val CREATOR: Parcelable.Creator<PhaseElement> = object : Parcelable.Creator<PhaseElement> {
            // Reads the id and then the four strings in write order, and passes them positionally
            // to the primary constructor.
            override fun createFromParcel(source: Parcel) = PhaseElement(
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<PhaseElement?> = arrayOfNulls(size)
        }
    }
}
