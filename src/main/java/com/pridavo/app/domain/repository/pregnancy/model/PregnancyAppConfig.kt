/*
 * Bundles three optional lists (week configs, hormone configs and pregnancy log entries) and
 * flattens them into a Parcel and back. Each list is written as a presence flag, 0 for null and 1
 * otherwise, then its size, then each element in turn. The Parcel constructor reads the same three
 * blocks in the same order, so the write and read sequences must change together.
 */
package com.pridavo.app.domain.repository.pregnancy.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.pridavo.app.domain.repository.base.model.BaseItem
import com.pridavo.app.presentation.widget.addsymptoms.circleList.SymptomsCircleListModel

data class PregnancyAppConfig(
    val weeks: List<PregnancyWeekConfig>?,
    val hormones: List<PregnancyHormonesConfig>?,
    val pregnancyLogs: List<SymptomsCircleListModel>?
) : BaseItem(), Parcelable {

    /**
     * Rebuilds the lists in the order weeks, hormones, pregnancyLogs. A flag of 0 yields null
     * without reading a size, so a null list and an empty list stay distinct: an empty list is
     * written as 1 then 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.run {
            if (readInt() == 0)
                null
            else {
                mutableListOf<PregnancyWeekConfig>().also {
                    repeat(readInt()) { _ ->
                        it += PregnancyWeekConfig.CREATOR.createFromParcel(this)
                    }
                }
            }
        },
        parcel.run {
            if (readInt() == 0)
                null
            else {
                mutableListOf<PregnancyHormonesConfig>().also {
                    repeat(readInt()) { _ ->
                        it += PregnancyHormonesConfig.createFromParcel(this)
                    }
                }
            }
        },
        parcel.run {
            if (readInt() == 0)
                null
            else {
                mutableListOf<SymptomsCircleListModel>().also {
                    // Log entries are read through the creator that parcelableCreator supplies for
                    // SymptomsCircleListModel, while the other two lists call their CREATOR
                    // directly.
                    repeat(readInt()) { _ ->
                        it += parcelableCreator<SymptomsCircleListModel>().createFromParcel(this)
                    }
                }
            }
        }
    )

    /**
     * Each element writes itself inline rather than through writeParcelable, so no class name is
     * stored and the reader knows the element type from its position alone.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (weeks == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(weeks.size)
                weeks.forEach {
                    it.writeToParcel(this, flags)
                }
            }

            if (hormones == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(hormones.size)
                hormones.forEach {
                    it.writeToParcel(this, flags)
                }
            }

            if (pregnancyLogs == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(pregnancyLogs.size)
                pregnancyLogs.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PregnancyAppConfig> {
        override fun createFromParcel(parcel: Parcel): PregnancyAppConfig {
            return PregnancyAppConfig(parcel)
        }

        override fun newArray(size: Int): Array<PregnancyAppConfig?> {
            return arrayOfNulls(size)
        }
    }
}
