/*
 * Handles cancel by recording the tap through the view model, then finishing with shouldRefresh
 * set to false.
 */
package com.pridavo.app.presentation.adjustovulation

import android.view.View

class CancelClickListener(
    val fragment: AdjustOvulationFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.trackOnCancelClicked()
        fragment.finishWithResult(shouldRefresh = false)
    }
}
