/*
 * Holds one symptom's id, title, type, description and image, and writes them to and reads them
 * from a Parcel so a symptom can travel inside CrystalBall or on its own. Fields go out in
 * declaration order and come back in that order through CREATOR and the private constructor.
 */
package com.pridavo.app.domain.repository.crystalball.model

import android.os.Parcel
import android.os.Parcelable

import com.pridavo.app.domain.repository.base.model.BaseItem

data class CrystalBallSymptom(
    val id: Int,
    val title: String,
    val type: String,
    val description: String,
    val image: String
) : BaseItem(), Parcelable {

    /**
     * All four strings are required here, so a null string in the parcel throws
     * NullPointerException at its !! read.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        title = parcel.readString()!!,
        type = parcel.readString()!!,
        description = parcel.readString()!!,
        image = parcel.readString()!!
    )

    /**
     * CrystalBall calls this directly for each symptom, so the order here must match the reads in
     * the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(description)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "CrystalBallSymptom(id=" + id + ", title=" + title + ", type=" + type +
            ", description=" + description + ", image=" + image + ""
    }

    class CrystalBallSymptomCreator : Parcelable.Creator<CrystalBallSymptom> {
        override fun createFromParcel(parcel: Parcel): CrystalBallSymptom {
            return CrystalBallSymptom(parcel)
        }

        override fun newArray(size: Int): Array<CrystalBallSymptom?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CrystalBallSymptom> = CrystalBallSymptomCreator()
    }
}
