/*
 * Sets up the partner code info screen. It reads navigation arguments, sets the toolbar's back
 * control from the flow type, and wires the button to leave.
 */
package com.pridavo.app.presentation.settings.partner.info

import androidx.navigation.fragment.navArgs
import com.pridavo.app.view.AppToolbar.Companion.setNavigationIcon
import com.pridavo.app.databinding.FragmentPartnerCodeInfoBinding
import com.pridavo.app.presentation.settings.FlowType
import com.pridavo.app.presentation.settings.partner.PartnerCodeFragmentArgs

class PartnerCodeInfoFragment :
        PartnerCodeInfoFragmentBase<FragmentPartnerCodeInfoBinding, PartnerCodeInfoViewModel>() {

    /**
     * Parsed as PartnerCodeFragmentArgs, so this destination must receive a matching flowType
     * argument.
     */
    private val args: PartnerCodeFragmentArgs by navArgs()

    // region init views
    override fun initViews() {
        // Settings shows a back arrow routed to handleBack, onboarding removes the navigation
        // icon, and any other flow type leaves the toolbar unchanged.
        when (args.flowType) {
            FlowType.SETTINGS -> binding.toolbar.showBackNavigation {
                handleBack()
            }
            FlowType.ON_BOARDING -> binding.toolbar.setNavigationIcon(null)
            else -> {}
        }

        binding.button.setOnClickListener(PartnerCodeInfoClickListener(fragment = this))
    }

    // endregion
}
