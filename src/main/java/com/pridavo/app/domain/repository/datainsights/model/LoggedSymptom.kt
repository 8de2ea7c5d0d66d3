/*
 * Carries a cycle count and a list of per-cycle symptoms through a Parcel. writeToParcel and the
 * Parcel constructor must use the same field order. The list is sent as a size prefix followed by
 * each element.
 */
package com.pridavo.app.domain.repository.datainsights.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class LoggedSymptom(

	val numberCycles: Int,
	val cycleSymptoms: List<CycleSymptom>

) : BaseItem() {

	/**
	 * Reads the count first, then the list size, then exactly that many CycleSymptom entries; an
	 * empty list is stored as a single 0.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readInt().let { size ->
			ArrayList<CycleSymptom>(size).apply {
				repeat(size) {
					add(CycleSymptom.CREATOR.createFromParcel(parcel))
				}
			}
		}
	)

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.apply {
			writeInt(numberCycles)
			writeInt(cycleSymptoms.size)
			for (symptom in cycleSymptoms) {
				symptom.writeToParcel(this, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<LoggedSymptom> {

			override fun createFromParcel(parcel: Parcel): LoggedSymptom {
				return LoggedSymptom(parcel)
			}

			override fun newArray(size: Int): Array<LoggedSymptom?> {
				return arrayOfNulls(size)
			}

		}
	}

}
