/*
 * Holds the optional date ranges of one calculated cycle, split into period, luteal, follicular,
 * ovulation and irregular phases, and moves them through an Android Parcel. writeToParcel emits
 * one int flag per field in declaration order: 0 for null, or 1 followed by the nested object's
 * own fields. The Parcel constructor reads that same sequence back, so both sides must keep the
 * same field order.
 */
package com.pridavo.app.domain.repository.phase.model

import android.os.Parcel
import android.os.Parcelable
import com.pridavo.app.domain.repository.base.model.BaseItem

data class CalculatedPhase(
    val period: CalculatedPhaseDates? = null,
    val luteal: CalculatedPhaseDates? = null,
    val follicular: CalculatedPhaseDates? = null,
    val ovulation: CalculatedPhaseOvulationDates? = null,
    val irregular: CalculatedPhaseDates? = null
) : BaseItem() {
    /**
     * Each readInt consumes one presence flag. On a nonzero flag the nested constructor reads that
     * phase's strings from the current parcel position, so reordering either side would shift
     * every later field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            CalculatedPhaseDates(parcel)
        } else null,
        if (parcel.readInt() != 0) {
            CalculatedPhaseDates(parcel)
        } else null,
        if (parcel.readInt() != 0) {
            CalculatedPhaseDates(parcel)
        } else null,
        if (parcel.readInt() != 0) {
            // Ovulation is the only slot decoded as CalculatedPhaseOvulationDates, which reads
            // three strings instead of two.
            CalculatedPhaseOvulationDates(parcel)
        } else null,
        if (parcel.readInt() != 0) {
            CalculatedPhaseDates(parcel)
        } else null,

        )

    override fun writeToParcel(out: Parcel, flags: Int) {
        period.let {
            if (it == null) {
                out.writeInt(0)
            }else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }

        luteal.let {
            if (it == null) {
                out.writeInt(0)
            }else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }

        follicular.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }

        ovulation.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }

        irregular.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static field that the Parcelable contract
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<CalculatedPhase> {
        override fun createFromParcel(parcel: Parcel): CalculatedPhase {
            return CalculatedPhase(parcel)
        }

        override fun newArray(size: Int): Array<CalculatedPhase?> {
            return arrayOfNulls(size)
        }
    }
}
