/*
 * On dialog dismissal, calls the AlertDialog's dismiss and then its dismissCallback, if one is
 * set.
 */
package com.pridavo.app.presentation.dialog

import android.content.DialogInterface

class DismissListener(val alertDialog: AlertDialog) : DialogInterface.OnDismissListener {
  override fun onDismiss(di: DialogInterface?): Unit = alertDialog.run {
    dismiss()
    dismissCallback?.invoke()
  }
}
