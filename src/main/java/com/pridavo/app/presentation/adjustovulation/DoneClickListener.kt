/*
 * Forwards the done tap to the view model; this listener itself neither tracks nor finishes.
 */
package com.pridavo.app.presentation.adjustovulation

import android.view.View

class DoneClickListener(
    val fragment: AdjustOvulationFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.onDoneClick()
    }
}
