/*
 * Turns a remove choice for one partner into a call on the partners view model.
 */
package com.pridavo.app.presentation.settings.partner

import com.pridavo.app.domain.repository.partner.model.PartnerInfo

class PartnerRemoveSelection(
    private val partnerInfo: PartnerInfo,
    private val partnersFragment: PartnersFragment
) : RemoveBlockSelectionInterface {

    /**
     * Only the partner id goes on to the view model; the deletion type given here is not passed
     * along.
     */
    override fun onRemoveBlockSelected(partnerDeletionType: PartnerDeletionType) {
        (partnersFragment.viewModel as PartnersViewModel).onRemovePartner(partnerInfo.partnerId)
    }
}
