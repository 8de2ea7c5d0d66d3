/*
 * Hosts a Compose screen inside the fragment's binding and turns navigation events from the view
 * model into navigation actions. initViews sets the composable content from the view model's
 * uiState and wires four user callbacks to view-model methods. The view model answers by posting
 * PregnancyRoute values to its route LiveData, which the fragment maps to settings, a paywall, or
 * the due-date update screen. The injected navigator must be set before a paywall route arrives.
 */
package com.pridavo.app.presentation.main.profiletab.pregnancy

import androidx.navigation.fragment.findNavController
import com.pridavo.app.databinding.FragmentProfileBinding
import com.pridavo.app.presentation.paywall.PaywallParams
import com.pridavo.app.presentation.settings.FlowType
import javax.inject.Inject
import app.navigation.ScreenNavigator

/**
 * Pregnancy profile screen
 */
class PregnancyProfileFragment : PregnancyProfileFragmentBase<FragmentProfileBinding, PregnancyProfileViewModel>() {

    @Inject
    lateinit var navigator: ScreenNavigator

    override fun initViews() {
        with(binding.composeView) {
            setContent {
                PregnancyProfileScreen(
                    uiState = viewModel.uiState,
                    onHideBottomSheet = viewModel::onHideBottomSheet,
                    onSettingsClick = viewModel::onSettingsClick,
                    onBabyAndParentClick = viewModel::onBabyAndParentClick,
                    onChangeDueDateClick = viewModel::onChangeDueDateClick
                )
            }
        }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so a route
        // is not handled after its view is gone.
        viewModel.route.observe(viewLifecycleOwner) {
            when (it) {
                PregnancyRoute.RouteToSettingsPregnancy -> {
                    findNavController().navigate(PregnancyProfileFragmentDirections.actionSettings())
                }

                is PregnancyRoute.RouteToPaywall -> {
                    // The route carries only a string resource id, and getString resolves it into
                    // the paywall title with the fragment's context.
                    navigator.openPaywall(
                        PaywallParams.Origin.PregnancyProfile,
                        true,
                        getString(it.titleRes),
                    )
                        .launch()
                }

                is PregnancyRoute.RouteToUpdateDueDate -> {
                    findNavController().navigate(
                        PregnancyProfileFragmentDirections.actionUpdateDueDate(
                            FlowType.SETTINGS,
                            it.date,
                        )
                    )
                }
            }
        }
    }
}
