/*
 * Shows a date picker for choosing a birthdate, used both from settings and during onboarding
 * depending on the flowType navigation argument. initViews gives the view model the active flow,
 * bounds the picker and attaches the toolbar, picker and button listeners; both listeners receive
 * this fragment. onViewReady then observes the view model: the user name, the stored birthdate and
 * the zodiac fill the views, while the navigation events open the notification permission screen,
 * the most recent period screen or the main screen, or go back. Back taps run the base handling
 * first and then notify the view model.
 */
package com.pridavo.app.presentation.settings.birthdate

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pridavo.app.R
import com.pridavo.app.databinding.FragmentBirthdateBinding
import com.pridavo.app.presentation.settings.FlowType
import com.pridavo.app.util.DateUtils
import com.pridavo.app.util.loadImageInto
import com.pridavo.app.util.navigateUp
import com.pridavo.app.util.setDate
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import app.navigation.ScreenNavigator

@AndroidEntryPoint
class BirthdateFragment :
    BaseBirthdateFragment<FragmentBirthdateBinding, BirthdateViewModel>() {
    private val navArgs: BirthdateFragmentArgs by navArgs()

    @Inject lateinit var navigator: ScreenNavigator

    override fun initViews() {
        // The settings flow sets the onboarding flag to false, and the onboarding flow sets it to
        // true.
        when (navArgs.flowType) {
            FlowType.SETTINGS -> viewModel.setOnboarding(false)
            FlowType.ON_BOARDING -> viewModel.setOnboarding(true)
        }
        binding.toolbar.showBackNavigation {
            handleBack()
        }
        binding.datePicker.apply {
            // The lower bound is today's month and day moved to 1950, and the upper bound is now,
            // so no future date can be chosen.
            minDate =
                DateUtils.toCalendar(Date()).apply { set(Calendar.YEAR, 1950) }.time.time
            maxDate = Date().time
            setOnDateChangedListener(DateChangedListener(this@BirthdateFragment))
        }

        binding.button.apply {
            // The label follows the flow: save in settings, continue in onboarding.
            setText(
                when (navArgs.flowType) {
                    FlowType.SETTINGS -> R.string.button_save
                    FlowType.ON_BOARDING -> R.string.button_continue
                }
            )
            setOnClickListener(
                UpdateBirthdateClickListener(this@BirthdateFragment)
            )
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        with(viewModel) {
            // A null or empty name hides the greeting; any other name is formatted into it.
            userName.observe(viewLifecycleOwner) { name ->
                if (name.isNullOrEmpty()) {
                    binding.textViewWelcomeUser.visibility = View.GONE
                } else {
                    binding.textViewWelcomeUser.text = getString(R.string.initializing_hello_message, name)
                }
            }
            currentBirthdate.observe(viewLifecycleOwner) { birthdate ->
                binding.datePicker.setDate(birthdate.time)
            }
            zodiac.observe(viewLifecycleOwner) { symbol ->
                binding.textView2.text = symbol?.title
                binding.imageViewZodiac.loadImageInto(symbol?.note, crossFade = true)
            }
            navigateToNotifications.observe(viewLifecycleOwner) {
                val action =
                    BirthdateFragmentDirections
                        .actionNotificationPermission()
                findNavController().navigate(action)
            }
            navigateToMostRecentPeriod.observe(viewLifecycleOwner) {
                val action =
                    BirthdateFragmentDirections
                        .actionMostRecentPeriod()
                findNavController().navigate(action)
            }
            navigateToPregnancyHome
                .observe(viewLifecycleOwner) {
                    // The flags and finishAfterLaunch are set on the navigator's result before
                    // launch is called.
                    navigator
                        .openMain()
                        .apply {
                            setNewTaskFlags()
                            finishAfterLaunch = true
                            launch()
                        }
                }
            finishBirthdateScreen
                .observe(viewLifecycleOwner) { navigateUp() }
        }
    }

    /**
     * The toolbar back arrow also routes here, so both back paths notify the view model.
     */
    override fun handleBack() {
        super.handleBack()
        viewModel.onBackTapped()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
