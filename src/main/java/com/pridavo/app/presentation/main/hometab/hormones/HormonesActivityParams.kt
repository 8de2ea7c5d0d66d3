/*
 * Carries the list of hormone tiles to the hormones screen as a Parcelable. writeToParcel writes
 * the count and then each tile in order. ParamsCreator reads that same layout back, so the two
 * sides must change together.
 */
package com.pridavo.app.presentation.main.hometab.hormones

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.presentation.widget.hormonestilelist.HormoneTileUIModel

data class HormonesActivityParams(
	val hormones: List<HormoneTileUIModel>
) : Parcelable {

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<HormonesActivityParams> = ParamsCreator()
	}

	class ParamsCreator : Parcelable.Creator<HormonesActivityParams> {

		override fun createFromParcel(parcel: Parcel): HormonesActivityParams {
			// Size-prefixed list of tiles, each written without a null marker
			val size = parcel.readInt()
			// The stored count sets the capacity and the loop bound; a count of zero gives an
			// empty list.
			val hormones = ArrayList<HormoneTileUIModel>(size)
			for (index in 0 until size) {
				hormones.add(HormoneTileUIModel.CREATOR.createFromParcel(parcel))
			}
			return HormonesActivityParams(hormones)
		}

		override fun newArray(size: Int): Array<HormonesActivityParams?> =
			arrayOfNulls(size)
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The count goes first so the reader knows how many tiles follow, for example 3 and then
		// three tiles.
		parcel.writeInt(hormones.size)
		for (hormone in hormones) {
			// Uses the tile's own writer, which matches HormoneTileUIModel.CREATOR on the read
			// side.
			hormone.writeToParcel(parcel, flags)
		}
	}
}
