/*
 * On a tap, marks the cycle as unpredictable through the fragment's view model.
 */
package com.pridavo.app.presentation.settings.cyclelength

import android.view.View

class UnpredictedClickListener(private val fragment: CycleLengthFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.setCycleLengthUnpredicted()
    }
}
