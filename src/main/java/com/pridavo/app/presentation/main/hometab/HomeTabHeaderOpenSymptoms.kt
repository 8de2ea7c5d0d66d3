/*
 * Handles the header's symptoms button: it records the tap first, then asks the main view model to
 * open symptoms.
 */
package com.pridavo.app.presentation.main.hometab

internal class HomeTabHeaderOpenSymptoms(
    private val fragment: HomeTabFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.trackSymptomInButtonTapped()
        fragment.mainViewModel.navigateToSymptoms()
    }
}
