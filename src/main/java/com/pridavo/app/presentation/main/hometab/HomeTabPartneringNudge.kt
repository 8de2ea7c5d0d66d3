/*
 * Handles a nudge tap on a partner element by sending only its id to the home tab view model. The
 * list position is ignored.
 */
package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.presentation.main.hometab.phasemore.PartnerElementUIModel

internal class HomeTabPartneringNudge(
    private val fragment: HomeTabFragment
) : Function2<PartnerElementUIModel, Int, Unit> {
    override fun invoke(partnerElementUiModel: PartnerElementUIModel, position: Int) {
        fragment.viewModel.nudgePartner(partnerElementUiModel.id)
    }
}
