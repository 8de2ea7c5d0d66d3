/*
 * Adapts a lambda to View.OnClickListener, calling it on each click and ignoring the view.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import android.view.View

class ShareClickListener(val onShareClick: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        onShareClick()
    }
}
