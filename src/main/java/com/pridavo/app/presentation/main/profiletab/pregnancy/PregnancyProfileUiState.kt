package com.pridavo.app.presentation.main.profiletab.pregnancy

import Xb.d_2
import Xb.g_2
import Xb.k_2
import Xb.l_2
import com.pridavo.app.data.source.partner.UtcInstants
import java.util.Date

/**
 * The default for today is computed each time an instance is built without it. copy keeps the old
 * value, so onViewAttached sets it again.
 */
data class PregnancyProfileUiState(
    val showBottomSheet: Boolean = false,
    val dueDate: Date? = null,
    val prettyDueDate: String = "",
    val babyZodiac: String = "",
    val parentZodiac: String = "",
    val babyZodiacUrl: String = "",
    val parentZodiacUrl: String = "",
    val userName: String = "",
    val babyZodiacDescription: String = "",
    val babyParentCompatibilityDescription: String = "",
    val isPremium: Boolean = false,
    val today: g_2 = l_2.b(
        d_2(UtcInstants.now("instant(...)")),
        k_2.a_2.a()
    ).a(),
)
