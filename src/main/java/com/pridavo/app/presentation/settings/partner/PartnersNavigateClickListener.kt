/*
 * On tap, navigates from the partners screen along the action_partners_partner_code action,
 * passing no arguments and no navigation options.
 */
package com.pridavo.app.presentation.settings.partner

import android.view.View
import androidx.navigation.fragment.findNavController
import com.pridavo.app.R

class PartnersNavigateClickListener(
    private val fragment: PartnersFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.findNavController().navigate(R.id.action_partners_partner_code, null, null)
    }
}
