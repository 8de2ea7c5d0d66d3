package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.dateinput

import Xb.d_2
import Xb.k_2
import Xb.l_2
import com.pridavo.app.data.source.partner.UtcInstants
import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import com.pridavo.app.util.DateUtils
import java.util.Date

// Both dates default to the current day in the system time zone.
data class PregnancyEndDateInputUiState(
    val pregnancyStartDate: Date = DateUtils.toDate(l_2.b(d_2(UtcInstants.now("instant(...)")), k_2.a_2.a()).a()),
    val pregnancyEndDate: Date = DateUtils.toDate(l_2.b(d_2(UtcInstants.now("instant(...)")), k_2.a_2.a()).a()),
    val velvoVelType: VelvoVelType = VelvoVelType.PREGNANT,
)
