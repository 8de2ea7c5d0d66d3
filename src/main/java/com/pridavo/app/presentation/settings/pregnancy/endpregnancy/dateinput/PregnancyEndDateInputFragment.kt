/*
 * Connects the end-date composable to EndPregnancyViewModel. handleArguments copies the start date
 * and type from the activity intent into the view model, and the compose view renders its state.
 * The navigateToNext event then navigates to offboarding with the chosen end date and the type.
 * Back logs analytics and finishes the whole activity.
 */
package com.pridavo.app.presentation.settings.pregnancy.endpregnancy.dateinput

import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.pridavo.app.databinding.FragmentPregnancyComposeBinding
import com.pridavo.app.presentation.settings.pregnancy.endpregnancy.EndPregnancyParams

class PregnancyEndDateInputFragment :
    PregnancyEndDateInputFragmentBase<FragmentPregnancyComposeBinding, EndPregnancyViewModel>() {

    // The params are passed to the hosting activity's intent
    private val endPregnancyParams by lazy {
        // From Android 13 the typed overload is used. On either branch, a missing extra throws at
        // the !! on first access of this lazy property.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().intent.getParcelableExtra("end_pregnancy_params", EndPregnancyParams::class.java)!!
        } else {
            // The older overload returns a plain Parcelable, so it is cast, and a wrong type
            // throws ClassCastException.
            requireActivity().intent.getParcelableExtra<Parcelable>("end_pregnancy_params")!! as EndPregnancyParams
        }
    }

    override fun initViews() {
        // Reading viewModel.uiState inside setContent subscribes the composable, so each state
        // copy redraws the screen.
        binding.composeView.setContent {
            PregnancyEndDateInput(
                uiState = viewModel.uiState,
                onDateChanged = viewModel::onPregnancyEndDateChange,
                onSaveClick = viewModel::onSavePregnancyEndDateClick
            )
        }

        binding.toolbar.showBackNavigation {
            handleBack()
        }
    }

    override fun observeEvents() {
        super.observeEvents()
        viewModel.navigateToNext.observe(
            viewLifecycleOwner,
            Observer { endDate ->
                findNavController().navigate(
                    PregnancyEndDateInputFragmentDirections.actionPregnancyOffboarding(
                        endDate,
                        viewModel.uiState.velvoVelType
                    )
                )
            }
        )
    }

    override fun handleBack() {
        viewModel.onBackClick()
        requireActivity().finish()
    }

    /**
     * endPregnancyParams is only read here, so this call performs the intent lookup.
     */
    override fun handleArguments() {
        viewModel.onArgumentsReceived(
            pregnancyStartDate = endPregnancyParams.pregnancyStartDate,
            velvoVelType = endPregnancyParams.velvoVelType
        )
    }
}
