/*
 * Forwards every click on the attached view to the fragment's code submission.
 */
package com.pridavo.app.presentation.settings.partner

import android.view.View

class PartnerCodeClickListener(val partnerCodeFragment: PartnerCodeFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        partnerCodeFragment.submitCode()
    }
}
