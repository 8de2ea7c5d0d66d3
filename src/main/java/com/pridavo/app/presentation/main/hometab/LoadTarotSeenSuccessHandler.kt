/*
 * Success callback for the tarot-seen load: it posts only the tarotSeen field of the result, then
 * stops loading.
 */
package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.domain.repository.partner.model.TarotSeenInfo

internal class LoadTarotSeenSuccessHandler(
    private val viewModel: HomeTabViewModel
) : (TarotSeenInfo) -> Unit {
    override fun invoke(tarotSeenInfo: TarotSeenInfo) {
        viewModel._tarotSeenData.postValue(tarotSeenInfo.tarotSeen)
        viewModel.handleLoadingState(false)
    }
}
