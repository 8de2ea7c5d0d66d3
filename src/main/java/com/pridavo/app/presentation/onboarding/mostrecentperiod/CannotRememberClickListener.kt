/*
 * Forwards a tap to the fragment's view model, which then opens cycle-length estimation.
 */
package com.pridavo.app.presentation.onboarding.mostrecentperiod

import android.view.View

class CannotRememberClickListener(val fragment: MostRecentPeriodFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.viewModel.onCannotRememberClick()
    }
}
