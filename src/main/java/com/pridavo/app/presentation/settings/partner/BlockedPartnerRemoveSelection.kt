/*
 * Passes a remove-or-block choice for one blocked partner on to the partners view model, together
 * with the chosen deletion type and that partner's id.
 */
package com.pridavo.app.presentation.settings.partner

import com.pridavo.app.domain.repository.partner.model.PartnerInfo

class BlockedPartnerRemoveSelection(
    private val partnerInfo: PartnerInfo,
    private val partnersFragment: PartnersFragment
) : RemoveBlockSelectionInterface {
    /**
     * The view model is read from the fragment at the moment of selection, not when this object is
     * created.
     */
    override fun onRemoveBlockSelected(partnerDeletionType: PartnerDeletionType) {
        (partnersFragment.viewModel as PartnersViewModel).onRemoveBlockSelect(
            partnerDeletionType,
            partnerInfo.partnerId
        )
    }
}
