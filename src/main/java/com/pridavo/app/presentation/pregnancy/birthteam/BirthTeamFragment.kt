/*
 * Hosts the birth-team Compose screen inside a fragment. The fragment hands the navigation
 * argument to the view model, hides the binding's toolbar, and renders BirthTeamScreen into the
 * compose view. Both the screen's back icon and handleBack navigate up.
 */
package com.pridavo.app.presentation.pregnancy.birthteam

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pridavo.app.databinding.FragmentPregnancyComposeBinding

class BirthTeamFragment :
    BirthTeamHiltFragment<FragmentPregnancyComposeBinding, BirthTeamViewModel>() {

    private val args by navArgs<BirthTeamFragmentArgs>()

    override fun initViews() {
        // Runs before setContent, so the first composition already sees the passed birth team.
        viewModel.onArgumentsReceived(birthTeam = args.birthTeam)

        binding.toolbar.visibility = View.GONE
        binding.composeView.setContent {
            BirthTeamScreen(
                uiState = viewModel.uiState,
                onBackClick = {
                    findNavController().navigateUp()
                }
            )
        }
    }

    override fun onViewReady() {
        super.onViewReady()
    }

    override fun handleBack() {
        super.handleBack()
        findNavController().navigateUp()
    }
}
