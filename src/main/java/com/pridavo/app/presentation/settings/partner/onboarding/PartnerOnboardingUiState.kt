/*
 * Holds the ordered onboarding pages; a state built with no arguments carries four pages, the
 * first three ending in Next and the last in Done.
 */
package com.pridavo.app.presentation.settings.partner.onboarding

import com.pridavo.app.presentation.settings.partner.onboarding.model.ButtonType
import onboarding.OnboardingItem

/**
 * As a data class, copy() gives a new state with the pages replaced, and equality compares the
 * lists.
 */
data class PartnerOnboardingUiState(
    // Onboarding pages in display order; only the last one finishes the flow
    val onboardingItems: List<OnboardingItem> = listOf(
        OnboardingItem(2131952075, 2131952074, 2131166946, ButtonType.Next),
        OnboardingItem(2131952080, 2131952079, 2131167054, ButtonType.Next),
        OnboardingItem(2131952082, 2131952081, 2131167084, ButtonType.Next),
        OnboardingItem(2131952078, 2131952077, 2131166896, ButtonType.Done)
    )
)
