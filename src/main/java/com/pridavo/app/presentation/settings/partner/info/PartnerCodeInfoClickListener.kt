/*
 * On tap, leaves the partner code info screen by calling the util navigateUp extension on its
 * fragment.
 */
package com.pridavo.app.presentation.settings.partner.info

import android.view.View
import com.pridavo.app.util.navigateUp

class PartnerCodeInfoClickListener(
    private val fragment: PartnerCodeInfoFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.navigateUp()
    }
}
