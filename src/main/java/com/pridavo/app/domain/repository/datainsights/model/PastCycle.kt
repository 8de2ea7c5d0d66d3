/*
 * Bundles one past cycle with its optional period, ovulation day and today info for passing
 * through a Parcel. Each nullable nested Parcelable is written as a 1/0 presence flag, followed by
 * the object only when it is present. The Parcel constructor reads that flag before deciding
 * whether to parse the object.
 */
package com.pridavo.app.domain.repository.datainsights.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem
import java.util.Date

data class PastCycle(

	val cycle: Cycle,
	val period: Period?,
	val ovulationDay: Date?,
	val todayInfo: TodayInfo?

) : BaseItem() {

	constructor(parcel: Parcel) : this(
		Cycle.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() != 0) {
			Period.CREATOR.createFromParcel(parcel)
		} else {
			null
		},
		parcel.readSerializable() as Date?,
		if (parcel.readInt() != 0) {
			TodayInfo.CREATOR.createFromParcel(parcel)
		} else {
			null
		}
	)

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.apply {
			cycle.writeToParcel(this, flags)
			if (period != null) {
				writeInt(1)
				period.writeToParcel(this, flags)
			} else {
				writeInt(0)
			}
			writeSerializable(ovulationDay)
			if (todayInfo != null) {
				writeInt(1)
				todayInfo.writeToParcel(this, flags)
			} else {
				writeInt(0)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<PastCycle> {

			override fun createFromParcel(parcel: Parcel): PastCycle {
				return PastCycle(parcel)
			}

			override fun newArray(size: Int): Array<PastCycle?> {
				return arrayOfNulls(size)
			}

		}
	}

}
