/*
 * On click, notifies the tab's view model first, then navigates to symptoms through the main view
 * model.
 */
package com.pridavo.app.presentation.main.hometab

import android.view.View

class CrystalBallSymptomsClickListener(val fragment: HomeTabFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.onCrystalBallToSymptomsClicked()
        fragment.mainViewModel.navigateToSymptoms()
    }
}
