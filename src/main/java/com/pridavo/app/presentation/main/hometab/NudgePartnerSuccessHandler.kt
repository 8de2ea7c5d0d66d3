/*
 * Nudge success callback: the Unit result carries nothing, so it only stops loading.
 */
package com.pridavo.app.presentation.main.hometab

internal class NudgePartnerSuccessHandler(
    private val viewModel: HomeTabViewModel
) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        viewModel.handleLoadingState(false)
    }
}
