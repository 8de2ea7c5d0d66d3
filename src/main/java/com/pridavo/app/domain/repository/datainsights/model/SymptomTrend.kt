/*
 * Groups symptoms under a phase label and carries them through a Parcel as the phase string, then
 * the list size, then each Symptom written by its own writeToParcel.
 */
package com.pridavo.app.domain.repository.datainsights.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class SymptomTrend(

	val phase: String,
	val symptoms: List<Symptom>

) : BaseItem() {

	/**
	 * Relies on Symptom.CREATOR consuming exactly the values each Symptom wrote, so each element
	 * starts where the previous one ended; a size of 0 yields an empty list.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readInt().let { size ->
			ArrayList<Symptom>(size).apply {
				repeat(size) {
					add(Symptom.CREATOR.createFromParcel(parcel))
				}
			}
		}
	)

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.apply {
			writeString(phase)
			writeInt(symptoms.size)
			for (symptom in symptoms) {
				symptom.writeToParcel(this, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<SymptomTrend> {
			override fun createFromParcel(parcel: Parcel): SymptomTrend {
				return SymptomTrend(parcel)
			}

			override fun newArray(size: Int): Array<SymptomTrend?> {
				return arrayOfNulls(size)
			}
		}
	}

}
