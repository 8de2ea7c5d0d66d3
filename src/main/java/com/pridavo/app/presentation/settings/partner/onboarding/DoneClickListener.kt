/*
 * Adapts a no-argument callback to View.OnClickListener, ignoring which view was clicked.
 */
package com.pridavo.app.presentation.settings.partner.onboarding

import android.view.View

class DoneClickListener(
    private val onDoneClick: () -> Unit,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        onDoneClick()
    }
}
