/*
 * On tap, shows the partner remove/block bottom sheet for one partner, hosted in the fragment's
 * child fragment manager so the sheet belongs to that fragment.
 */
package com.pridavo.app.presentation.settings.partner

import android.view.View
import com.pridavo.app.domain.repository.partner.model.PartnerInfo

class ShowUnblockPartnerSheetListener(
    private val partnerInfo: PartnerInfo,
    private val fragment: PartnersFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The flag pattern here is false, false, true, and it comes with an
        // UnblockPartnerSelection built from the same partner and fragment.
        PartnersRemoveBlockBottomSheetFragment.PartnerSheetLauncher.show(
            partnerInfo,
            false,
            false,
            true,
            UnblockPartnerSelection(partnerInfo, fragment),
            fragment.childFragmentManager,
        )
    }
}
