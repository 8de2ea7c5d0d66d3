/*
 * Carries the results of a symptom analysis through a Parcel. writeToParcel writes the date, the
 * average length, two string counts and a size-prefixed list of types, in that order. The Parcel
 * constructor reads them back in the same order, so adding a field means editing both.
 */
package com.pridavo.app.domain.repository.datainsights.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem
import java.util.Date

data class LoggedSymptomStats(

	val dataAnalyzed: Date,
	val avgCycleLength: Int,
	val numCyclesTargeted: String,
	val numCyclesAnalyzed: String,
	val types: List<CycleSymptomType>

) : BaseItem() {

	/**
	 * The two strings are asserted non-null, so a Parcel holding null there throws here; the Date
	 * comes back through Java serialization and a cast.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readSerializable() as Date,
		parcel.readInt(),
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readInt().let { size ->
			ArrayList<CycleSymptomType>(size).apply {
				repeat(size) {
					add(CycleSymptomType.CREATOR.createFromParcel(parcel))
				}
			}
		}
	)

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.apply {
			writeSerializable(dataAnalyzed)
			writeInt(avgCycleLength)
			writeString(numCyclesTargeted)
			writeString(numCyclesAnalyzed)
			writeInt(types.size)
			for (type in types) {
				type.writeToParcel(this, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<LoggedSymptomStats> {

			override fun createFromParcel(parcel: Parcel): LoggedSymptomStats {
				return LoggedSymptomStats(parcel)
			}

			override fun newArray(size: Int): Array<LoggedSymptomStats?> {
				return arrayOfNulls(size)
			}

		}
	}

}
