/*
 * Tracks the symptom button tap, then asks the main view model to navigate to symptoms.
 */
package com.pridavo.app.presentation.main.hometab

class RenderDefaultWheelAction(private val fragment: HomeTabFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.trackSymptomInButtonTapped()
        fragment.mainViewModel.navigateToSymptoms()
    }
}
