/*
 * Handles a tap on a crystal ball element. When the captured freemium flag is set, it opens the
 * paywall with a skip action and the phase-more page title as its message. Otherwise it opens the
 * phase-more page, built from the crystal ball's symptoms, with the tapped index selected.
 */
package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.R
import com.pridavo.app.domain.repository.crystalball.model.CrystalBall
import com.pridavo.app.presentation.main.hometab.phasemore.ElementUIModel
import com.pridavo.app.presentation.main.hometab.phasemore.PhaseUIModel
import com.pridavo.app.presentation.main.hometab.phasemore.mapSymptoms
import com.pridavo.app.presentation.paywall.PaywallParams
import com.pridavo.app.presentation.widget.addsymptoms.circle.SymptomResources

class RenderCrystalBallMoreCallback(
    private val freemium: Boolean,
    private val fragment: HomeTabFragment,
    private val crystalBall: CrystalBall
) : (ElementUIModel, Int) -> Unit {
    override fun invoke(model: ElementUIModel, index: Int) {
        if (freemium) {
            fragment.navigator.openPaywall(
                PaywallParams.Origin.Home,
                showSkipAction = true,
                fragment.getString(R.string.hometab_strongestzone_phasemore_pagetitle)
            )
                .launch()
        } else {
            // The index picks the symptom for the image, so it must lie within the symptoms. The
            // image is null when that symptom's type has no resources. isFreemium is read from the
            // fragment at tap time, not from the captured flag.
            fragment.navigator.openPhaseMore(
                PhaseUIModel(
                    id = 0,
                    title = fragment.getString(R.string.hometab_strongestzone_phasemore_pagetitle),
                    color = 0,
                    imageRes = SymptomResources.fromType(crystalBall.symptoms[index].type)
                        ?.imageResList?.get(crystalBall.symptoms[index].id),
                    elements = crystalBall.symptoms.mapSymptoms(),
                    isFreemium = fragment.isLocked.value == true,
                    selectedElementIndex = index
                )
            ).launch()
        }
    }
}
