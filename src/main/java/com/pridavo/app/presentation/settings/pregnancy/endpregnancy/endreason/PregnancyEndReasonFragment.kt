/*
 * Shows the end-reason screen in a ComposeView, feeding it the view model's state and click
 * handler, and passes the navigation arguments to the view model. When navigateToNext fires, it
 * opens the main screen with new-task flags and finishAfterLaunch set. Toolbar back goes through
 * handleBack, which notifies the view model before the base class handles it.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.endreason

import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.pridavo.app.databinding.FragmentPregnancyComposeBinding
import kotlin.jvm.internal.FunctionAdapter
import app.navigation.ScreenNavigator
import java.util.Date

class PregnancyEndReasonFragment : PregnancyEndReasonFragmentBase<FragmentPregnancyComposeBinding, PregnancyEndReasonViewModel>() {

    private val args by navArgs<PregnancyEndReasonFragmentArgs>()

    /**
     * Must be assigned before navigateToNext fires; reading it while unset throws.
     */
    lateinit var navigator: ScreenNavigator

    override fun initViews() {
        binding.composeView.setContent {
            PregnancyEndReasonScreen(
                onEndReasonClick = viewModel::onEndReasonClick,
                uiState = viewModel.uiState,
            )
        }

        binding.toolbar.showBackNavigation { handleBack() }
    }

    override fun handleBack() {
        viewModel.onBackClick()
        super.handleBack()
    }

    override fun observeEvents() {
        super.observeEvents()

        viewModel.navigateToNext.observe(viewLifecycleOwner, NavigateToNextObserver {
            val launcher = navigator.openMain()
            launcher.setNewTaskFlags()
            launcher.finishAfterLaunch = true
            launcher.launch()
        })
    }

    override fun handleArguments() {
        viewModel.onArgumentsReceived(args.pregnancyEndDate, args.velvoVelType)
    }

    /**
     * Wraps the lambda as an Observer, with equals and hashCode following the wrapped function, so
     * two wrappers around the same function count as equal.
     */
    private class NavigateToNextObserver(private val function: (Date) -> Unit) : Observer<Date>, FunctionAdapter {

        override fun onChanged(value: Date) {
            function(value)
        }

        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun hashCode() = function.hashCode()
    }
}
