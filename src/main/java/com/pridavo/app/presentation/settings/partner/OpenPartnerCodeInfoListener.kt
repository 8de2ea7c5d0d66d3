/*
 * On tap, navigates from the partner code screen to its info screen through the
 * actionPartnerCodeInfo direction, using the fragment's NavController.
 */
package com.pridavo.app.presentation.settings.partner

import android.view.View
import androidx.navigation.fragment.findNavController

class OpenPartnerCodeInfoListener(
    private val fragment: PartnerCodeFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.findNavController().navigate(PartnerCodeFragmentDirections.actionPartnerCodeInfo())
    }
}
