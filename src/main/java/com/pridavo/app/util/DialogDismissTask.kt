package com.pridavo.app.util

import com.pridavo.app.presentation.dialog.ProgressDialog

/**
 * Dismisses the progress dialog that [uiMessenger] shows. A dialog whose show() is not yet
 * committed is looked up again on the next message, up to [MAX_ATTEMPTS] times.
 */
class DialogDismissTask(
    private val uiMessenger: UiMessenger,
    private val attempt: Int
) : Runnable {

    override fun run() {
        val fragmentManager = uiMessenger.activity.supportFragmentManager
        val progressDialog =
            fragmentManager.findFragmentByTag(ProgressDialog::class.java.simpleName) as? ProgressDialog
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss()
        } else if (ProgressDialog.showing.get() && attempt < MAX_ATTEMPTS) {
            uiMessenger.handler.post(DialogDismissTask(uiMessenger, attempt + 1))
        }
    }

    companion object {
        const val MAX_ATTEMPTS = 3
    }
}
