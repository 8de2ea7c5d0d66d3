/*
 * A parcelable pair of the pregnancy start date and VelvoVelType, which the date-input fragment
 * reads from its activity's intent extra.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy

import android.os.Parcelable
import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
class EndPregnancyParams(
    val pregnancyStartDate: Date,
    val velvoVelType: VelvoVelType
) : Parcelable
