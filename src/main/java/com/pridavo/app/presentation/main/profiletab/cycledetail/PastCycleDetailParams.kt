/*
 * Wraps one past cycle in a parcelable holder so it can travel inside an intent.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail

import android.os.Parcelable
import com.pridavo.app.domain.repository.datainsights.model.PastCycle
import kotlinx.parcelize.Parcelize

@Parcelize
class PastCycleDetailParams(
    val pastCycle: PastCycle,
) : Parcelable
