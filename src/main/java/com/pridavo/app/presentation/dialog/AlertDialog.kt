/*
 * Shows an alert whose icon, texts, buttons, button layout and cancelability come from the
 * arguments Bundle that AlertDialogBuilder fills, while the click callbacks are plain fields set
 * on the instance. bindViews hides each view whose argument is missing and wires up the buttons
 * that remain. Positive and negative clicks dismiss before calling back, while the neutral view
 * and dismissal go through ButtonClickListener and DismissListener, which read the same callback
 * fields.
 */
package com.pridavo.app.presentation.dialog

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.pridavo.app.databinding.DialogAlertBinding

/**
 * The alert layout's views under the names this dialog reads them by.
 */
private val DialogAlertBinding.iconImage get() = iconImageView
private val DialogAlertBinding.subtitleText get() = dialogTitle
private val DialogAlertBinding.messageText get() = tvDialogMsg
private val DialogAlertBinding.firstButton get() = btnFirst
private val DialogAlertBinding.secondButton get() = btnSecond
private val DialogAlertBinding.titleText get() = tvStatus
private val DialogAlertBinding.buttonContainer get() = llButtons

class AlertDialog : BaseBindingDialog<DialogAlertBinding>() {
  companion object {
    const val EXTRA_ICON = "EXTRA_ICON"
    const val EXTRA_TITLE = "EXTRA_TITLE"
    const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
    const val EXTRA_POSITIVE_BUTTON_TEXT = "EXTRA_POSITIVE_BUTTON_TEXT"
    const val EXTRA_NEGATIVE_BUTTON_TEXT = "EXTRA_NEGATIVE_BUTTON_TEXT"
    const val EXTRA_NEUTRAL_BUTTON_TEXT = "EXTRA_NEUTRAL_BUTTON_TEXT"
    const val EXTRA_ACTION_ORIENTATION = "EXTRA_ACTION_ORIENTATION"
    const val EXTRA_CANCELABLE = "EXTRA_CANCELABLE"
  }

  /**
   * Bundle.getInt returns 0 for a missing key, so a dialog built without an icon reads 0 here and
   * bindViews hides the image.
   */
  private val iconLazy by lazy { arguments?.getInt(EXTRA_ICON) }
  private val titleLazy by lazy { arguments?.getString(EXTRA_TITLE) }
  private val messageLazy by lazy { arguments?.getString(EXTRA_MESSAGE) }
  private val positiveTextLazy by lazy { arguments?.getString(EXTRA_POSITIVE_BUTTON_TEXT) }
  private val negativeTextLazy by lazy { arguments?.getString(EXTRA_NEGATIVE_BUTTON_TEXT) }
  private val neutralTextLazy by lazy { arguments?.getString(EXTRA_NEUTRAL_BUTTON_TEXT) }
  /**
   * The fallback applies only when there are no arguments at all; a missing key yields 0, which
   * equals LinearLayout.HORIZONTAL.
   */
  private val actionOrientationLazy by lazy {
    arguments?.getInt(EXTRA_ACTION_ORIENTATION) ?: LinearLayout.HORIZONTAL
  }
  private val cancelableLazy by lazy { arguments?.getBoolean(EXTRA_CANCELABLE) ?: true }

  var positiveCallback: (() -> Unit)? = null
  var negativeCallback: (() -> Unit)? = null
  var neutralCallback: (() -> Unit)? = null
  var dismissCallback: (() -> Unit)? = null

  override fun bindViews() = with(binding) {
    iconLazy?.let { icon ->
      if (icon == 0) {
        iconImage.visibility = View.GONE
      } else {
        iconImage.setImageDrawable(ContextCompat.getDrawable(iconImage.context, icon))
      }
    } ?: run { iconImage.visibility = View.GONE }

    titleLazy?.let { title ->
      subtitleText.text = title
    } ?: run { subtitleText.visibility = View.GONE }

    messageLazy?.let { message ->
      messageText.text = message
    } ?: run { messageText.visibility = View.GONE }

    // The positive action is shown on secondButton and the negative on firstButton; both dismiss
    // first and then invoke their callback, which may be null.
    positiveTextLazy?.let { text ->
      secondButton.text = text
      secondButton.setOnClickListener {
        dismiss()
        positiveCallback?.invoke()
      }
    } ?: run { secondButton.visibility = View.GONE }

    negativeTextLazy?.let { text ->
      firstButton.text = text
      firstButton.setOnClickListener {
        dismiss()
        negativeCallback?.invoke()
      }
    } ?: run { firstButton.visibility = View.GONE }

    // The neutral text is placed in titleText, which acts as the neutral button through
    // ButtonClickListener.
    neutralTextLazy?.let { text ->
      titleText.text = text
      titleText.setOnClickListener(ButtonClickListener(this@AlertDialog))
    } ?: run { titleText.visibility = View.GONE }

    buttonContainer.orientation = actionOrientationLazy
    isCancelable = cancelableLazy
  }

  /**
   * Each retrieval of the dialog installs a DismissListener, so dismissCallback runs whenever the
   * dialog is dismissed.
   */
  override fun getDialog(): Dialog? =
    super.getDialog()?.apply {
      setOnDismissListener(DismissListener(this@AlertDialog))
    }
}
