package com.pridavo.app.presentation.main.hometab

/// Refreshes tarot and current phase data after a period change.
///
/// Clears tarot and app-config state, then reloads tarot and current phase.
internal class PeriodBroadcastChannelHandler(
    private val viewModel: HomeTabViewModel
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // The emitted Boolean is never read; before initialization, this only chains on to the
        // partners subscription.
        if (viewModel.initialized) {
            viewModel.handleLoadingState(false)
            viewModel.tarot = null
            viewModel.appConfigs = null
            viewModel.loadTarot()
            viewModel.loadCurrentPhase()
        } else {
            viewModel.subscribeToPartnersBroadcastChannel()
        }
    }
}
