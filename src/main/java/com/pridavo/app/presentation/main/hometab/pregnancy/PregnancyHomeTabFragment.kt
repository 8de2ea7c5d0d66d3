/*
 * Shows the pregnancy home tab as a Compose screen inside a view-binding fragment, and turns route
 * events from the view model into screen changes. initViews passes the view model's uiState and
 * dateFormatter to the screen, along with method references for every user action, so taps go
 * straight into the view model. onViewReady then observes the view model's route stream and maps
 * each route to a navigator call or to the app share sheet. Back taps are reported to the view
 * model before the base class handles them.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import android.view.View
import com.pridavo.app.databinding.FragmentPregnancyComposeBinding
import com.pridavo.app.domain.repository.pregnancy.model.BirthType
import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import com.pridavo.app.presentation.main.hometab.pregnancy.PregnancyHomeEffect.OpenShareModal
import com.pridavo.app.presentation.main.hometab.pregnancy.PregnancyHomeEffect.RouteToBirthPosition
import com.pridavo.app.presentation.main.hometab.pregnancy.PregnancyHomeEffect.RouteToBirthType
import com.pridavo.app.presentation.main.hometab.pregnancy.PregnancyHomeEffect.RouteToBuyScreen
import com.pridavo.app.presentation.main.hometab.pregnancy.PregnancyHomeEffect.RouteToEndPregnancy
import com.pridavo.app.presentation.main.hometab.pregnancy.PregnancyHomeEffect.RouteToPremiumContent
import com.pridavo.app.util.AppFeedbackHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.ScreenNavigator

/**
 * Lets Hilt inject fields such as navigator into this fragment.
 */
@AndroidEntryPoint
class PregnancyHomeTabFragment : PregnancyHomeTabFragmentBase<FragmentPregnancyComposeBinding, PregnancyHomeTabViewModel>() {

    /**
     * Set by Hilt when the fragment is attached, and read only inside the route observer below.
     */
    @Inject
    lateinit var navigator: ScreenNavigator

    override fun initViews() {
        // setContent on the binding's ComposeView replaces whatever it showed with
        // PregnancyHomeTabScreen.
        binding.composeView.apply {
            setContent {
                // The callbacks are method references, so each tap calls the view model directly,
                // with no fragment logic in between.
                PregnancyHomeTabScreen(
                    uiState = viewModel.uiState,
                    onWeekElementClick = viewModel::onWeekElementClick,
                    onScreeningAndTestClick = viewModel::onScreeningAndTestClick,
                    onBirthTypeClick = viewModel::onBirthTypeClick,
                    onBirthPositionClick = viewModel::onBirthPositionClick,
                    onShareClick = viewModel::onShareClick,
                    onSelectedDayChange = viewModel::onSelectedDayChange,
                    onHormonesClick = viewModel::onHormonesClick,
                    onHadTheBabyClick = viewModel::onHadTheBabyClick,
                    onHideBottomSheet = viewModel::onHideBottomSheet,
                    dateFormatter = viewModel.dateFormatter,
                )
            }
        }
        // GONE also removes the toolbar from the layout, so it takes up no space above the Compose
        // content.
        binding.toolbar.visibility = View.GONE
    }

    override fun onViewReady() {
        // The base setup runs before the route observer is attached.
        super.onViewReady()
        // Routes are observed with the view as lifecycle owner, so each navigation runs
        // only while the fragment is active. Each branch builds a navigation command and must call
        // execute() for it to take effect.
        viewModel.route.observe(viewLifecycleOwner) { route ->

            when(route) {
                // Sharing needs no navigator, and it uses the fragment's context directly.
                OpenShareModal -> AppFeedbackHelper.shareApp(context)
                is RouteToBirthType -> navigator.openBirthType(route.birthType).launch()
                // A birth position is shown on the birth type screen
                is RouteToBirthPosition -> navigator.openBirthType(
                    BirthType(
                        id = route.birthPosition.id,
                        title = route.birthPosition.title,
                        description = route.birthPosition.description,
                        partnerDescription = route.birthPosition.partnerDescription,
                        type = route.birthPosition.type,
                        common = listOf(),
                        imageUrl = route.birthPosition.imageUrl,
                        deliveryTypes = listOf(),
                        birthTeams = listOf()
                    )
                ).launch()

                is RouteToBuyScreen -> navigator.openPaywall(
                    origin = route.origin,
                    showSkipAction = route.toBecomeAWitch,
                    message = route.becomeAWitchTitle
                ).launch()

                is RouteToPremiumContent -> navigator
                    .openPhaseMore(route.phaseUiModel)
                    .launch()

                is RouteToEndPregnancy -> navigator
                    .openEndPregnancy(
                        pregnancyStartDate = route.pregnancyStartDate,
                        velvoVelType = VelvoVelType.NORMAL
                    )
                    .launch()
            }
        }
    }

    override fun handleBack() {
        viewModel.onBackTapped()
        // The view model is told first, so it sees the back tap before the base class acts on it.
        super.handleBack()
    }
}
