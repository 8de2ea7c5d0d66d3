/*
 * Handles partner broadcasts and ignores the Boolean value. Once initialized, it calls
 * hidePartnerCardClicked and handlePartnerChange; otherwise it loads partner info.
 */
package com.pridavo.app.presentation.main.hometab

internal class PartnersBroadcastChannelHandler(
    private val viewModel: HomeTabViewModel
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (viewModel.initialized) {
            viewModel.handleLoadingState(false)
            viewModel.hidePartnerCardClicked()
            viewModel.handlePartnerChange()
        } else {
            viewModel.loadPartnerInfo()
        }
    }
}
