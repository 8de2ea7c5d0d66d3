/*
 * Forwards a click to the home tab's view model as a nudge for the partner id captured at
 * construction.
 */
package com.pridavo.app.presentation.main.hometab

import android.view.View
import com.pridavo.app.presentation.main.hometab.phasemore.PartnerElementUIModel

class NudgePartnerClickListener(
    private val fragment: HomeTabFragment,
    private val partnerElementUI: PartnerElementUIModel,
) : View.OnClickListener {
    override fun onClick(v: View) = with(fragment) {
        viewModel.nudgePartner(partnerElementUI.id)
    }
}
