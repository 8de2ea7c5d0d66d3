/*
 * Holds a period's start and end dates plus its length. They go to a Parcel in field order: the
 * two Dates through Java serialization, then the Int.
 */
package com.pridavo.app.domain.repository.datainsights.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem
import java.util.Date

data class Period(

	val start: Date,
	val end: Date,
	val length: Int

) : BaseItem() {

	/**
	 * Reads in the order writeToParcel writes; a null Date in the Parcel would fail the non-null
	 * cast.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readSerializable() as Date,
		parcel.readSerializable() as Date,
		parcel.readInt()
	)

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.apply {
			writeSerializable(start)
			writeSerializable(end)
			writeInt(length)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Period> {

			override fun createFromParcel(parcel: Parcel): Period {
				return Period(parcel)
			}

			override fun newArray(size: Int): Array<Period?> {
				return arrayOfNulls(size)
			}

		}
	}

}
