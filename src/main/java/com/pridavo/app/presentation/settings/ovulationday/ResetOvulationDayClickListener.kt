/*
 * Click listener that makes the fragment's view model save the default ovulation day, which it
 * derives from the cycle length.
 */
package com.pridavo.app.presentation.settings.ovulationday

import android.view.View

class ResetOvulationDayClickListener(private val fragment: OvulationDayFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.viewModel.setOvulationDayUnknown()
    }

}
