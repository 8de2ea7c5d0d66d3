/*
 * Pairs the current cycle day with a start date and carries them through a Parcel, writing the
 * Date first and the Int second.
 */
package com.pridavo.app.domain.repository.datainsights.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem
import java.util.Date

data class TodayInfo(

	val currentCycleDay: Int,
	val start: Date

) : BaseItem() {

	// toString and hashCode follow the stored field order, not the constructor order
	override fun toString(): String {
		return "TodayInfo(start=$start, currentCycleDay=$currentCycleDay)"
	}

	override fun hashCode(): Int {
		// Combines both fields that the data-class equals compares, so equal instances hash alike.
		return start.hashCode() * 31 + currentCycleDay.hashCode()
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.apply {
			writeSerializable(start)
			writeInt(currentCycleDay)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<TodayInfo> {

			// Reads start and then currentCycleDay to match writeToParcel, then swaps them into
			// constructor order; reading straight into the constructor would misalign the Parcel.
			override fun createFromParcel(parcel: Parcel): TodayInfo {
				val start = parcel.readSerializable() as Date
				val currentCycleDay = parcel.readInt()
				return TodayInfo(currentCycleDay, start)
			}

			override fun newArray(size: Int): Array<TodayInfo?> {
				return arrayOfNulls(size)
			}

		}
	}

}
