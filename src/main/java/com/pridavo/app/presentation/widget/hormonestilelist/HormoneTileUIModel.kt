/*
 * Holds the data for one hormone tile and lets it pass between Android components as a Parcelable.
 * equals and hashCode both use all seven fields, so instances with the same values are
 * interchangeable in comparisons and hash-based collections. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: id, the three image URLs, title,
 * description, and then the optional colour.
 */
package com.pridavo.app.presentation.widget.hormonestilelist

import android.os.Parcel
import android.os.Parcelable

class HormoneTileUIModel(
	val id: Int,
	val themeColor: Int?,
	val imageUrl: String?,
	val preOvulationImageUrl: String?,
	val postOvulationImageUrl: String?,
	val title: String,
	val description: String,
) : Parcelable {
	/**
	 * Returns 0 because the parcel holds only ints and strings and no file descriptors.
	 */
	override fun describeContents() = 0

	/**
	 * Nullable fields are compared with ==, so two nulls count as equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is HormoneTileUIModel) return false

		if (this.id != other.id) return false
		if (this.imageUrl != other.imageUrl) return false
		if (this.preOvulationImageUrl != other.preOvulationImageUrl) return false
		if (this.postOvulationImageUrl != other.postOvulationImageUrl) return false
		if (this.title != other.title) return false
		if (this.description != other.description) return false
		if (this.themeColor != other.themeColor) return false

		return true
	}

	/**
	 * Null fields add 0. For example, with id 3 and all three URLs null, result goes 3, 93, 2883,
	 * 89373 before the title is mixed in.
	 */
	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + (imageUrl?.hashCode() ?: 0)
		result = 31 * result + (preOvulationImageUrl?.hashCode() ?: 0)
		result = 31 * result + (postOvulationImageUrl?.hashCode() ?: 0)
		result = 31 * result + title.hashCode()
		result = 31 * result + description.hashCode()
		result = 31 * result + (themeColor?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "HormoneTileUIModel(id=$id, imageUrl=$imageUrl, preOvulationImageUrl=$preOvulationImageUrl, postOvulationImageUrl=$postOvulationImageUrl, title=$title, description=$description, themeColor=$themeColor)"
	}

	/**
	 * A Parcel has no field names, so the read order in createFromParcel must match this write
	 * order exactly.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
		writeInt(id)
		writeString(imageUrl)
		writeString(preOvulationImageUrl)
		writeString(postOvulationImageUrl)
		writeString(title)
		writeString(description)

		// writeInt cannot carry null, so a flag comes first: null writes [0], and a colour of 255
		// writes [1, 255].
		themeColor.let {
			if (it == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(it)
			}
		}
	}

	companion object CREATOR : Parcelable.Creator<HormoneTileUIModel> {
		override fun createFromParcel(parcel: Parcel) = with(parcel) {
			val id = readInt()
			val imageUrl = readString()
			val preOvulationImageUrl = readString()
			val postOvulationImageUrl = readString()
			// These two constructor parameters are non-null, so !! throws if the read position
			// holds null, for example after the write order changes.
			val title = readString()!!
			val description = readString()!!
			// The second readInt runs only when the flag is nonzero, which matches what
			// writeToParcel wrote.
			val themeColor = if (readInt() == 0) null else readInt()

			HormoneTileUIModel(
				id = id,
				themeColor = themeColor,
				imageUrl = imageUrl,
				preOvulationImageUrl = preOvulationImageUrl,
				postOvulationImageUrl = postOvulationImageUrl,
				title = title,
				description = description
			)
		}

		/**
		 * Returns an array of the requested size filled with nulls.
		 */
		override fun newArray(size: Int): Array<HormoneTileUIModel?> {
			return arrayOfNulls(size)
		}
	}
}
