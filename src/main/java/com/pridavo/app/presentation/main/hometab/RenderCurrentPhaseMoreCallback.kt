/*
 * Handles a tap on a current-phase element. It records a locked or unlocked tap with the phase and
 * element titles. It then opens either the paywall, titled with the tapped element, or the
 * phase-more page with that element selected. The captured freemium flag picks the branch.
 */
package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.R
import com.pridavo.app.domain.repository.phase.model.Phase
import com.pridavo.app.presentation.main.hometab.phasemore.ElementUIModel
import com.pridavo.app.presentation.main.hometab.phasemore.PhaseUIModel
import com.pridavo.app.presentation.main.hometab.phasemore.mapPhaseElements
import com.pridavo.app.presentation.paywall.PaywallParams

class RenderCurrentPhaseMoreCallback(
    private val freemium: Boolean,
    private val fragment: HomeTabFragment,
    private val phase: Phase
) : (ElementUIModel, Int) -> Unit {
    override fun invoke(model: ElementUIModel, index: Int) {
        if (freemium) {
            // Null titles become empty strings for tracking, but the index must lie within the
            // phase's elements or the lookup fails.
            fragment.viewModel.trackLockedViewTapped(phase.title.orEmpty(), phase.elements[index].title.orEmpty())
            fragment.navigator.openPaywall(
                PaywallParams.Origin.Home,
                showSkipAction = true,
                phase.elements[index].title
            )
                .launch()
        } else {
            fragment.viewModel.trackUnlockedViewTapped(phase.title.orEmpty(), phase.elements[index].title.orEmpty())
            // A null phase color falls back to 0, while isFreemium is read from the fragment at
            // tap time.
            fragment.navigator.openPhaseMore(
                PhaseUIModel(
                    title = fragment.getString(
                        R.string.hometab_currentphase_card_phasemore_pagetitle,
                        phase.title
                    ),
                    color = phase.color ?: 0,
                    elements = phase.elements.mapPhaseElements(),
                    imageUrl = phase.image,
                    id = phase.phaseId,
                    isFreemium = fragment.isLocked.value == true,
                    selectedElementIndex = index
                )
            ).launch()
        }
    }
}
