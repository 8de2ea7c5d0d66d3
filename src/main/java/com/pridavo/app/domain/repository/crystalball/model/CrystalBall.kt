/*
 * Holds a titled text with an optional button label and a list of symptoms, and makes it
 * Parcelable. writeToParcel writes the symptom count, then each symptom through its own
 * writeToParcel, then the three strings. The private constructor reads them back in the same order
 * through CrystalBallSymptom.CREATOR.
 */
package com.pridavo.app.domain.repository.crystalball.model

import android.os.Parcel
import android.os.Parcelable

import com.pridavo.app.domain.repository.base.model.BaseItem

data class CrystalBall(
    val title: String,
    val text: String,
    val buttonText: String?,
    val symptoms: List<CrystalBallSymptom>
) : BaseItem(), Parcelable {

    // The symptom list is written first, so it is read first as well.
    private constructor(parcel: Parcel) : this(
        symptoms = List(parcel.readInt()) { CrystalBallSymptom.CREATOR.createFromParcel(parcel) },
        title = parcel.readString()!!,
        text = parcel.readString()!!,
        buttonText = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many symptoms to rebuild. For two symptoms
        // the parcel holds 2, symptom one, symptom two, then title, text and buttonText.
        parcel.writeInt(symptoms.size)
        for (symptom in symptoms) {
            symptom.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(buttonText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Combines symptoms, title, text and buttonText with the usual 31 multiplier, and a null
     * buttonText adds 0.
     */
    override fun hashCode(): Int {
        var result = symptoms.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + text.hashCode()
        return result * 31 + (buttonText?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "CrystalBall(symptoms=" + symptoms + ", title=" + title +
            ", text=" + text + ", buttonText=" + buttonText + ""
    }

    class CrystalBallCreator : Parcelable.Creator<CrystalBall> {
        override fun createFromParcel(parcel: Parcel): CrystalBall {
            return CrystalBall(parcel)
        }

        override fun newArray(size: Int): Array<CrystalBall?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CrystalBall> = CrystalBallCreator()
    }
}
