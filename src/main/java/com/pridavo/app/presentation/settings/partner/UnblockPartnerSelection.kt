/*
 * Sends an unblock choice for one partner on to the partners view model.
 */
package com.pridavo.app.presentation.settings.partner

import com.pridavo.app.domain.repository.partner.model.PartnerInfo

class UnblockPartnerSelection(
    private val partnerInfo: PartnerInfo,
    private val partnersFragment: PartnersFragment
) : RemoveBlockSelectionInterface {
    /**
     * The deletion type is ignored here, and only the partner id is passed.
     */
    override fun onRemoveBlockSelected(partnerDeletionType: PartnerDeletionType) {
        (partnersFragment.viewModel as PartnersViewModel).onUnblockPartner(
            partnerInfo.partnerId
        )
    }
}
