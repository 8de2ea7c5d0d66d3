/*
 * Handles a neutral click by running the dialog's neutralCallback, then dismissing the dialog.
 */
package com.pridavo.app.presentation.dialog

import android.view.View

class ButtonClickListener(val alertDialog: AlertDialog) : View.OnClickListener {
  override fun onClick(view: View?) = alertDialog.run {
    neutralCallback?.invoke()
    dismiss()
  }
}
