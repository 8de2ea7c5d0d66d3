/*
 * Hosts the profile screen by placing the Profile composable in a ComposeView and forwarding every
 * UI callback to the view model. Navigation flows back through ProfileRoute values on a LiveData
 * that the fragment observes. Settings opens through the navigation graph and past-cycle detail
 * through an activity-result launcher. Phase details or a paywall open through the injected
 * ScreenNavigator, chosen by the freemium flag.
 */
package com.pridavo.app.presentation.main.profiletab

import androidx.navigation.fragment.findNavController
import com.pridavo.app.R
import com.pridavo.app.databinding.FragmentProfileBinding
import com.pridavo.app.presentation.main.hometab.phasemore.ElementUIModel
import com.pridavo.app.presentation.main.profiletab.cycledetail.PastCycleDetailContract
import com.pridavo.app.presentation.main.profiletab.cycledetail.PastCycleDetailParams
import com.pridavo.app.presentation.main.hometab.phasemore.PhaseUIModel
import com.pridavo.app.presentation.paywall.PaywallParams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.ScreenNavigator

@AndroidEntryPoint
class ProfileFragment :
    ProfileFragmentBase<FragmentProfileBinding, ProfileViewModel>() {

    @Inject
    lateinit var navigator: ScreenNavigator

    /**
     * Registered in a property initializer so it exists before the fragment starts, as the
     * activity-result API requires; the returned result is not acted on here.
     */
    private val pastCycleLauncher = registerForActivityResult(PastCycleDetailContract()) {}

    override fun initViews() {
        with(binding.composeView) {
            setContent {
                Profile(
                    uiState = viewModel.uiState,
                    onMoreClick = viewModel::onMoreClick,
                    onHideBottomSheet = viewModel::onHideBottomSheet,
                    onPhaseCardClick = viewModel::onCardClick,
                    onPastCyclesClick = viewModel::onPastCyclesClick,
                    onPastCyclesSwitchClick = viewModel::onPastCyclesSwitchClick,
                    onSymptomTrendSwitchClick = viewModel::onSymptomTrendSwitchClick,
                    onSymptomBubbleClick = viewModel::onSymptomBubbleClick,
                    onSettingsClick = viewModel::onSettingsClick
                )
            }
        }

        // Observing with viewLifecycleOwner ties the subscription to the view, so it stops when
        // the view is destroyed and does not pile up when the view is recreated.
        viewModel.route.observe(viewLifecycleOwner) {
            when (it) {
                ProfileRoute.RouteToSettings ->
                    findNavController().navigate(ProfileFragmentDirections.actionSettings())
                is ProfileRoute.RouteToPastCycle ->
                    pastCycleLauncher.launch(PastCycleDetailParams(it.data))
                is ProfileRoute.RouteToPhaseDetails -> {
                    // Freemium users get the paywall, with the tapped symptom's title as its
                    // message. In both branches selectedSymptomIndex must be a valid index into
                    // symptomBubbles, or the lookup throws.
                    if (it.isFreemium) {
                        navigator.openPaywall(
                            origin = PaywallParams.Origin.Profile,
                            showSkipAction = true,
                            message = it.symptomTrendItem
                                .symptomBubbles[it.selectedSymptomIndex].title
                        ).launch()
                    } else {
                        // Maps every symptom bubble to an element and keeps selectedSymptomIndex,
                        // so the selected bubble's icon becomes the header image and its element
                        // is preselected.
                        navigator.openPhaseMore(
                            PhaseUIModel(
                                0,
                                title = getString(R.string.cycle_your_phase),
                                0,
                                imageUrl = it.symptomTrendItem
                                    .symptomBubbles[it.selectedSymptomIndex].iconUrl,
                                elements = it.symptomTrendItem
                                    .symptomBubbles.map { symptomBubble ->
                                        ElementUIModel(
                                            id = symptomBubble.id,
                                            title = symptomBubble.title,
                                            description = symptomBubble.description,
                                            imageUrl = symptomBubble.iconUrl
                                        )
                                    },
                                isFreemium = false,
                                selectedElementIndex = it.selectedSymptomIndex
                            )
                        ).launch()
                    }

                }
                else -> {}
            }
        }
    }
}
