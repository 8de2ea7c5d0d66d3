/*
 * On click, reports the invite tap to the view model first, then navigates to the share-partner
 * dialog with no arguments or navigation options.
 */
package com.pridavo.app.presentation.main.hometab

import android.view.View
import androidx.navigation.fragment.findNavController
import com.pridavo.app.R

class InvitePartnerClickListener(
    private val fragment: HomeTabFragment,
) : View.OnClickListener {
    override fun onClick(v: View) = with(fragment) {
        viewModel.invitePartnerTapped()
        findNavController().navigate(R.id.dialogSharePartner, null, null)
    }
}
