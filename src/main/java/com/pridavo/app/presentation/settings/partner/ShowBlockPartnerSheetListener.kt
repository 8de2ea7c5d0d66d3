/*
 * On tap, shows the partner remove/block bottom sheet for one partner, hosted in the fragment's
 * child fragment manager so the sheet belongs to that fragment.
 */
package com.pridavo.app.presentation.settings.partner

import android.view.View
import com.pridavo.app.domain.repository.partner.model.PartnerInfo

class ShowBlockPartnerSheetListener(
    private val partnerInfo: PartnerInfo,
    private val fragment: PartnersFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The flag pattern here is true, false, false, and it comes with a PartnerRemoveSelection
        // built from the same partner and fragment.
        PartnersRemoveBlockBottomSheetFragment.PartnerSheetLauncher.show(
            partnerInfo,
            true,
            false,
            false,
            PartnerRemoveSelection(partnerInfo, fragment),
            fragment.childFragmentManager,
        )
    }
}
