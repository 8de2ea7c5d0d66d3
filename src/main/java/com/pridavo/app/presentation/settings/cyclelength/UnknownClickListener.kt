/*
 * On a tap, marks the cycle length as unknown through the fragment's view model.
 */
package com.pridavo.app.presentation.settings.cyclelength

import android.view.View

class UnknownClickListener(private val fragment: CycleLengthFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.setCycleLengthUnknown()
    }
}
