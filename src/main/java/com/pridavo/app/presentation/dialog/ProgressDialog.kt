/*
 * Shows a non-cancelable progress dialog guarded by a flag shared by all instances, so show() does
 * nothing while any instance is marked showing or this one is already added. The flag is cleared
 * on dismissal, and onDestroy dismisses through the superclass before destroying.
 */
package com.pridavo.app.presentation.dialog

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import com.pridavo.app.databinding.DialogProgressBinding
import com.pridavo.app.presentation.base.BaseDialogFragment
import java.util.concurrent.atomic.AtomicBoolean

class ProgressDialog : BaseDialogFragment<DialogProgressBinding>() {
  companion object {
    /**
     * Shared across instances; it is set after super.show and cleared in both dismissal overrides.
     */
    val showing = AtomicBoolean(false)
  }

  override fun getStyle(): Int = STYLE_NORMAL

  // Style resource id of the progress dialog theme
  override fun getDialogTheme(): Int = 2132017782

  override fun initViews() {
    isCancelable = false
  }

  override fun dismissAllowingStateLoss() {
    super.dismissAllowingStateLoss()
    showing.set(false)
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    showing.set(false)
  }

  override fun onDestroy() {
    super.dismissAllowingStateLoss()
    super.onDestroy()
  }

  override fun show(
    manager: FragmentManager,
    tag: String?,
  ) {
    val isShowing = showing.get()
    if (!isShowing && !isAdded) {
      super.show(manager, tag)

      showing.set(true)
    }
  }
}
