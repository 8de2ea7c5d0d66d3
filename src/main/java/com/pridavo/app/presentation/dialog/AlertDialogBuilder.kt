/*
 * Collects alert settings, turning string resource ids into text through the given Resources, and
 * build() packs every non-null value into the Bundle keys AlertDialog reads, then copies the
 * callbacks onto the new instance. Settings can be assigned directly through the properties or
 * through the helper setters. Each build call produces a fresh dialog from the current values.
 */
package com.pridavo.app.presentation.dialog

import android.content.res.Resources
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pridavo.app.presentation.dialog.AlertDialog.Companion.EXTRA_ACTION_ORIENTATION
import com.pridavo.app.presentation.dialog.AlertDialog.Companion.EXTRA_CANCELABLE
import com.pridavo.app.presentation.dialog.AlertDialog.Companion.EXTRA_ICON
import com.pridavo.app.presentation.dialog.AlertDialog.Companion.EXTRA_MESSAGE
import com.pridavo.app.presentation.dialog.AlertDialog.Companion.EXTRA_NEGATIVE_BUTTON_TEXT
import com.pridavo.app.presentation.dialog.AlertDialog.Companion.EXTRA_NEUTRAL_BUTTON_TEXT
import com.pridavo.app.presentation.dialog.AlertDialog.Companion.EXTRA_POSITIVE_BUTTON_TEXT
import com.pridavo.app.presentation.dialog.AlertDialog.Companion.EXTRA_TITLE

class AlertDialogBuilder(private val resources: Resources) {
  @DrawableRes
  var iconRes: Int? = null

  var title: String? = null
  var message: String? = null

  var positiveText: String? = null
  var positiveCallback: (() -> Unit)? = null

  var negativeText: String? = null
  var negativeCallback: (() -> Unit)? = null

  var neutralText: String? = null
  var neutralCallback: (() -> Unit)? = null


  /**
   * Left null, no orientation key is written, so the dialog reads 0, which is
   * LinearLayout.HORIZONTAL.
   */
  var actionOrientation: Int? = null
  var cancelable: Boolean = true

  fun setPositiveAction(@StringRes text: Int, callback: (() -> Unit)?) {
    this.positiveText = resources.getString(text)
    this.positiveCallback = callback
  }

  fun setNegativeAction(@StringRes text: Int, callback: (() -> Unit)?) {
    this.negativeText = resources.getString(text)
    this.negativeCallback = callback
  }

  fun setTitle(@StringRes title: Int) {
    this.title = resources.getString(title)
  }

  fun setMessage(@StringRes message: Int) {
    this.message = resources.getString(message)
  }

  /**
   * The property message already generates a JVM setter named setMessage, so this function needs
   * another JVM name to avoid a signature clash; the same holds for setCancelable below.
   */
  @JvmName("updateMessage")
  fun setMessage(message: String?) {
    this.message = message
  }

  @JvmName("updateCancelable")
  fun setCancelable(cancelable: Boolean) {
    this.cancelable = cancelable
  }

  fun build(): AlertDialog = AlertDialog().apply() {
    val args = Bundle()

    iconRes?.let { args.putInt(EXTRA_ICON, it) }
    title?.let { args.putString(EXTRA_TITLE, it) }
    message?.let { args.putString(EXTRA_MESSAGE, it) }
    positiveText?.let { args.putString(EXTRA_POSITIVE_BUTTON_TEXT, it) }
    negativeText?.let { args.putString(EXTRA_NEGATIVE_BUTTON_TEXT, it) }
    neutralText?.let { args.putString(EXTRA_NEUTRAL_BUTTON_TEXT, it) }
    actionOrientation?.let { args.putInt(EXTRA_ACTION_ORIENTATION, it) }
    // Cancelable is always written, so the dialog never falls back to the false default of
    // Bundle.getBoolean.
    args.putBoolean(EXTRA_CANCELABLE, cancelable)

    arguments = args

    // Callbacks are lambdas kept as fields on the dialog rather than in the Bundle;
    // dismissCallback is always cleared here.
    positiveCallback = this@AlertDialogBuilder.positiveCallback
    negativeCallback = this@AlertDialogBuilder.negativeCallback
    neutralCallback = this@AlertDialogBuilder.neutralCallback
    dismissCallback = null
  }
}
