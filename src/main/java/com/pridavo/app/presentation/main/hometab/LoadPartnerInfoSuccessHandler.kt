/*
 * Success callback for the partner-info load. It stops the loading indicator and stores the
 * returned partners on the view model.
 */
package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.domain.repository.partner.model.PartnerInfo

internal class LoadPartnerInfoSuccessHandler(
    private val viewModel: HomeTabViewModel
) : (List<PartnerInfo>) -> Unit {
    override fun invoke(partnerInfos: List<PartnerInfo>) {
        viewModel.handleLoadingState(false)
        viewModel.partners = partnerInfos
        // Partners are stored first so the index search sees the new list; before initialization,
        // the user-change subscription starts instead.
        if (viewModel.initialized) {
            viewModel.selectedPartnerIndex.postValue(viewModel.findSelectedPartnerIndex())
            viewModel.handleHomeDataLoaded()
        } else {
            viewModel.subscribeToUserChanges()
        }
    }
}
