/*
 * Hosts the explore-creator-mode Compose screen inside a view-binding layout and turns view-model
 * navigation events into screen changes. initViews gives the navigation arguments to the view
 * model and then sets the Compose content. onViewReady subscribes to three event streams: two move
 * within the navigation graph and pass along the flow type, and one launches the main screen.
 */
package com.pridavo.app.presentation.settings.pregnancy.explorecreatormode

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pridavo.app.databinding.FragmentPregnancyComposeBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import app.navigation.ScreenNavigator

@AndroidEntryPoint
internal class ExploreCreatorModeFragment :
    ExploreCreatorModeBaseFragment<FragmentPregnancyComposeBinding, ExploreCreatorModeViewModel>() {
    private val navArgs by navArgs<ExploreCreatorModeFragmentArgs>()

    @Inject
    lateinit var navigator: ScreenNavigator

    override fun initViews() {
        // This call comes before setContent, so the view model holds the arguments before the
        // screen first composes.
        viewModel.onArgumentsReceived(navArgs.lastPeriodDate, navArgs.dueDate, navArgs.flowType)

        binding.composeView.setContent {
            ExploreCreatorModeScreen(
                uiState = viewModel.uiState,
                onContinueClick = viewModel::onContinueClick,
                onChangeDueDateClick = viewModel::onChangeDueDateClick,
            )
        }
        binding.toolbar.showBackNavigation { handleBack() }
    }

    override fun handleBack() {
        // The view model is told about the back tap before the base class handles the back
        // navigation.
        viewModel.onBackTapped()
        super.handleBack()
    }

    override fun onViewReady() {
        super.onViewReady()
        viewModel.navigateToDueDate.observe(
            this,
            EventObserver {
                // The event payload is cast to Date, so a value of any other type throws
                // ClassCastException here.
                findNavController().navigate(
                    ExploreCreatorModeFragmentDirections.actionPregnancyUpdateDueDate(navArgs.flowType, it as Date),
                )
            },
        )
        viewModel.navigateToBirthday.observe(
            this,
            EventObserver {
                findNavController().navigate(ExploreCreatorModeFragmentDirections.actionBirthdate(navArgs.flowType))
            },
        )
        viewModel.navigateToMainActivity.observe(
            this,
            EventObserver {
                // New-task flags and finish-after-launch are set on the builder before launch() is
                // called, so both apply to this launch.
                val intentBuilder = navigator.openMain()
                intentBuilder.setNewTaskFlags()
                intentBuilder.finishAfterLaunch = true
                intentBuilder.launch()
            },
        )
    }
}
