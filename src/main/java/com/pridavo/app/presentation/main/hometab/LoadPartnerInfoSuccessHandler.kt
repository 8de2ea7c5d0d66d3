package com.pridavo.app.presentation.main.hometab

internal class LoadPartnerInfoSuccessHandler(
    private val viewModel: HomeTabViewModel
) : (List<Any>) -> Unit {
    override fun invoke(partnerInfos: List<Any>) {
        viewModel.handleLoadingState(false)
        viewModel.partners = partnerInfos
        // Before initialization this starts the user subscription; afterwards it refreshes the
        // selected partner index.
        if (viewModel.initialized) {
            viewModel.selectedPartnerIndex.postValue(viewModel.findSelectedPartnerIndex())
            viewModel.handleHomeDataLoaded()
        } else {
            viewModel.subscribeToUserChanges()
        }
    }
}
