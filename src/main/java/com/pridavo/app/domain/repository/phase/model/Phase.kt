/*
 * Describes one phase: a numeric id, a required type string, optional display texts, an optional
 * color, an image reference and an ordered list of `PhaseElement`. It can be sent through a
 * `Parcel`. `writeToParcel` writes the scalar fields, then the element count, then each element
 * inline. `CREATOR.createFromParcel` reads them back in that same sequence, so both sides must
 * change together. Equality and hashing include the full element list.
 */
package com.pridavo.app.domain.repository.phase.model

import android.os.Parcel
import android.os.Parcelable

import com.pridavo.app.domain.repository.base.model.BaseItem

class Phase(
    val phaseId: Int,
    val type: String,
    val title: String?,
    val description: String?,
    val color: Int?,
    val image: String?,
    val partnerDescription: String?,
    val elements: List<PhaseElement>
) : BaseItem(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go straight to `writeString`, which accepts null, so only the nullable Int `color`
     * needs an explicit presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(phaseId)
        dest.writeString(type)
        dest.writeString(title)
        dest.writeString(description)
        if (color == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(color)
        }
        dest.writeString(image)
        dest.writeString(partnerDescription)
        // The count prefix tells the reader how many element records follow. For example, two
        // elements write 2 and then two five-field `PhaseElement` records.
        dest.writeInt(elements.size)
        elements.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    /**
     * `elements` is compared as a `List`, so order matters and each pair is compared with
     * `PhaseElement.equals`.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Phase) return false
        if (phaseId != other.phaseId) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (color != other.color) return false
        if (image != other.image) return false
        if (partnerDescription != other.partnerDescription) return false
        if (elements != other.elements) return false

        return true
    }

    override fun hashCode(): Int {
        var result = phaseId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (partnerDescription?.hashCode() ?: 0)
        result = 31 * result + elements.hashCode()
        return result
    }

    override fun toString(): String {
        return "Phase(" +
                "id=$phaseId, " +
                "type=$type, " +
                "title=$title, " +
                "description=$description, " +
                "color=$color, " +
                "image=$image, " +
                "partnerDescription=$partnerDescription, " +
                "elements=$elements" +
                ")"
    }

    companion object {
        @field:JvmField
        val CREATOR: Parcelable.Creator<Phase> = object : Parcelable.Creator<Phase> {
            // `type` is read with `!!` because the property is non-null. `writeToParcel` always
            // writes a non-null string there, so the assertion holds for parcels it produced.
            override fun createFromParcel(source: Parcel): Phase {
                return Phase(
                    source.readInt(),
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    if(source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    mutableListOf<PhaseElement>().apply {
                        // The range `0 until source.readInt()` is built once, so the count is read
                        // a single time before the loop reads that many elements.
                        for (i in 0 until source.readInt())
                            add(PhaseElement.CREATOR.createFromParcel(source))
                    }
                )
            }

            override fun newArray(size: Int): Array<Phase?> = arrayOfNulls(size)
        }
    }
}
