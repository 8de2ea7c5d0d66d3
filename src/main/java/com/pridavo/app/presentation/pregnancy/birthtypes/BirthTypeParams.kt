/*
 * Parcelable launch argument for the birth type screens; the birth type may be null.
 */
package com.pridavo.app.presentation.pregnancy.birthtypes

import android.os.Parcelable
import com.pridavo.app.domain.repository.pregnancy.model.BirthType
import kotlinx.parcelize.Parcelize

@Parcelize
class BirthTypeParams(
    val birthType: BirthType? = null,
) : Parcelable
