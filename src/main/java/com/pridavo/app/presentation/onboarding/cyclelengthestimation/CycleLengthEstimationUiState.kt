/*
 * Holds the screen title resource and the ordered forget options whose positions are the click
 * indices.
 */
package com.pridavo.app.presentation.onboarding.cyclelengthestimation

import reminder.ForgetOption

data class CycleLengthEstimationUiState(
    // string resource id of the screen title
    val titleRes: Int = 2131951780,
    val cycleLengthEstimationItems: List<ForgetOption> = listOf(
        ForgetOption.TwoWeeksAgo,
        ForgetOption.ThreeWeeksAgo,
        ForgetOption.OverAMonth,
        ForgetOption.ReallyForget,
    ),
)
