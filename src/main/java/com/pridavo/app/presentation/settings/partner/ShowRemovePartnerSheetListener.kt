/*
 * On tap, shows the partner remove/block bottom sheet for one partner, hosted in the fragment's
 * child fragment manager so the sheet belongs to that fragment.
 */
package com.pridavo.app.presentation.settings.partner

import android.view.View
import com.pridavo.app.domain.repository.partner.model.PartnerInfo

class ShowRemovePartnerSheetListener(
    private val partnerInfo: PartnerInfo,
    private val fragment: PartnersFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The flag pattern here is true, true, false, and it comes with a
        // BlockedPartnerRemoveSelection built from the same partner and fragment.
        PartnersRemoveBlockBottomSheetFragment.PartnerSheetLauncher.show(
            partnerInfo,
            true,
            true,
            false,
            BlockedPartnerRemoveSelection(partnerInfo, fragment),
            fragment.childFragmentManager,
        )
    }
}
