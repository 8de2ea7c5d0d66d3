/*
 * Forwards every click on its view to the supplied onContinueClick callback.
 */
package com.pridavo.app.presentation.settings.pregnancy.explorecreatormode

import android.view.View

class ContinueClickListener(
    val onContinueClick: () -> Unit
) : View.OnClickListener {

    override fun onClick(view: View?) {
        onContinueClick()
    }
}
