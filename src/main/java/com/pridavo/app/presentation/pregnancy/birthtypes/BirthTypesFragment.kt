/*
 * Shows the birth types Compose screen in a fragment and routes its clicks to the view model. Once
 * the view is ready, the fragment reads BirthTypeParams from the activity's intent and passes the
 * birth type to the view model. The view model's one-shot events then drive navigation to the
 * birth team or delivery type screen. Back, from the screen or the system, finishes the whole
 * activity.
 */
package com.pridavo.app.presentation.pregnancy.birthtypes

import android.os.Build
import android.view.View
import androidx.navigation.fragment.findNavController
import com.pridavo.app.databinding.FragmentPregnancyComposeBinding

class BirthTypesFragment : BirthTypeHiltFragment<FragmentPregnancyComposeBinding, BirthTypesViewModel>() {

    /**
     * Lazy, so the intent is first read in onViewReady2; a missing extra throws there.
     */
    private val birthTypeParams: BirthTypeParams by lazy {
        // API 33 adds the typed lookup; older versions use the untyped form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            requireActivity().intent
                .getParcelableExtra("birth_type_params", BirthTypeParams::class.java)!!
        else
            requireActivity().intent
                .getParcelableExtra<BirthTypeParams>("birth_type_params")!!
    }

    override fun initViews() {
        binding.toolbar.visibility = View.GONE
        binding.composeView.setContent {
            BirthTypesScreen(
                uiState = viewModel.uiState,
                onBirthTeamClick = viewModel::onBirthTeamClick,
                onDeliveryTypeClick = viewModel::onDeliveryTypeClick,
                onBackClick = { requireActivity().finish() },
            )
        }
    }

    override fun observeEvents() {
        super.observeEvents()
        viewModel.openBirthTeam.observe(viewLifecycleOwner) {
            findNavController().navigate(BirthTypesFragmentDirections.actionBirthTeam(it))
        }
        viewModel.openDeliveryType.observe(viewLifecycleOwner) {
            findNavController().navigate(BirthTypesFragmentDirections.actionDeliveryType(it))
        }
    }

    override fun handleBack() {
        super.handleBack()
        requireActivity().finish()
    }

    override fun onViewReady2() {
        viewModel.onArgumentsReceived(birthTypeParams.birthType)
    }
}
