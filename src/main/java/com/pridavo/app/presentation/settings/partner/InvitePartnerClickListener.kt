/*
 * Forwards a tap to onInviteAPartnerClick on the partners fragment's view model, and keeps no
 * state of its own.
 */
package com.pridavo.app.presentation.settings.partner

import android.view.View

class InvitePartnerClickListener(
    private val fragment: PartnersFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.viewModel.onInviteAPartnerClick()
    }
}
