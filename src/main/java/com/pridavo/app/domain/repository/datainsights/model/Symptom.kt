/*
 * Describes a symptom with its ranking, optional frequency and display text, and moves it through
 * a Parcel. Serialization uses the order id, title, description, type, priority, imageUrl,
 * frequency, which differs from the constructor order. CREATOR therefore reads each field into a
 * local and then passes them to the constructor by position.
 */
package com.pridavo.app.domain.repository.datainsights.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class Symptom(

	val id: Int,
	val priority: Int,
	val frequency: Int?,
	val title: String,
	val description: String,
	val type: String,
	val imageUrl: String?

) : BaseItem() {

	// toString and hashCode follow the stored field order, not the constructor order
	override fun toString(): String {
		return "Symptom(id=$id, title=$title, description=$description, type=$type, priority=$priority, imageUrl=$imageUrl, frequency=$frequency)"
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		result = result * 31 + title.hashCode()
		result = result * 31 + description.hashCode()
		result = result * 31 + type.hashCode()
		result = result * 31 + priority.hashCode()
		result = result * 31 + (imageUrl?.hashCode() ?: 0)
		result = result * 31 + (frequency?.hashCode() ?: 0)
		return result
	}

	/**
	 * The nullable frequency goes last as a flag: 0 alone when it is null, or 1 then the value, so
	 * a frequency of 3 writes 1, 3.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.apply {
			writeInt(id)
			writeString(title)
			writeString(description)
			writeString(type)
			writeInt(priority)
			writeString(imageUrl)

			if (frequency == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(frequency)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Symptom> {
			override fun createFromParcel(parcel: Parcel): Symptom {
				val id = parcel.readInt()
				val title = parcel.readString()!!
				val description = parcel.readString()!!
				val type = parcel.readString()!!
				val priority = parcel.readInt()
				val imageUrl = parcel.readString()
				// Reads the presence flag first and consumes a second Int only when the flag is
				// nonzero, matching writeToParcel.
				val frequency = if (parcel.readInt() == 0) null else parcel.readInt()
				return Symptom(id, priority, frequency, title, description, type, imageUrl)
			}

			override fun newArray(size: Int): Array<Symptom?> {
				return arrayOfNulls(size)
			}
		}
	}

}
