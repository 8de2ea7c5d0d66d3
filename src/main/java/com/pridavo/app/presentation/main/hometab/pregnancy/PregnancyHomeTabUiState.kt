/*
 * Holds the immutable snapshot that the pregnancy home tab renders. It carries optional domain
 * content that stays null until loaded, lists that default to empty, premium and small-banner
 * flags, and whether the hormones bottom sheet is shown. A new state is built by copying with
 * changed fields, and the date defaults are worked out once when an instance is first built.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import com.pridavo.app.domain.repository.pregnancy.model.BirthPosition
import com.pridavo.app.domain.repository.pregnancy.model.BirthType
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyContents
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyDetail
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyGalreVel
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyHormonesConfig
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyScreeningAndTest
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyWeekConfig
import com.pridavo.app.util.minusUnits
import java.util.Date
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Default parameters are evaluated in declaration order, so the header default sees `today`,
 * whether it was passed in or taken from the clock. Calling `copy()` keeps the existing `today`
 * and header rather than reading the clock again.
 */
data class PregnancyHomeTabUiState(
    val galreVel: PregnancyGalreVel? = null,
    val pregnancyContents: PregnancyContents? = null,
    val pregnancyWeekConfig: PregnancyWeekConfig? = null,
    val pregnancyHormonesConfig: List<PregnancyHormonesConfig> = emptyList(),
    val pregnancyDetail: PregnancyDetail? = null,
    val pregnancyScreeningAndTests: List<PregnancyScreeningAndTest> = emptyList(),
    val birthPositions: List<BirthPosition> = emptyList(),
    val birthTypes: List<BirthType> = emptyList(),
    val isPremium: Boolean = false,
    val isHomeScreenSmallBannerEnable: Boolean = false,
    val smallBannerHomeTabItem: String? = null,
    // Current date in the device's time zone.
    val today: LocalDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date,
    val showHormonesBottomSheet: Boolean = false,
    val pregnancyHeaderUi: PregnancyHeaderUi = PregnancyHeaderUi(
        today.minusUnits(14),
    ),
    val dueDate: Date? = null,
)
