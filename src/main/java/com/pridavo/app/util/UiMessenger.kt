package com.pridavo.app.util

import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.pridavo.app.R
import com.pridavo.app.presentation.dialog.AlertDialog
import com.pridavo.app.presentation.dialog.AlertDialogBuilder
import com.pridavo.app.presentation.dialog.ProgressDialog

/**
 * Shows alert dialogs, the progress dialog and snackbars
 * on top of the given activity, using [StringResolver]
 * for the texts.
 */
class UiMessenger(
    val activity: AppCompatActivity,
    private val resourceProvider: StringResolver
) {

    val handler = Handler(Looper.getMainLooper())

    /**
     * Display simple alert dialog with a
     * single OK button
     *
     * @param message [String] instance.
     */
    fun showAlert(message: String) {

        // Alert dialog
        val alertDialog: DialogFragment = AlertDialogBuilder(activity.resources)
            .apply { this.message = message }
            .apply { setPositiveAction(R.string.action_ok, null) }
            .build()

        // The class simple name is the fragment tag, so every alert is added under the same tag.
        alertDialog.show(
            activity.supportFragmentManager,
            AlertDialog::class.java.simpleName
        )
    }

    /**
     * Display the loading progress dialog,
     * reusing the one already added if present.
     */
    fun showProgressDialog() {
        // Get existing dialog fragment
        val progressDialog =
            activity.supportFragmentManager.findFragmentByTag(ProgressDialog::class.java.simpleName)
                    // Reuses a ProgressDialog already registered under this tag, otherwise creates
                    // one and shows it under that same tag.
                    as? ProgressDialog ?: ProgressDialog()
        // One that is added already is showing; adding it again would throw.
        if (progressDialog.isAdded) return

        progressDialog.show(
            activity.supportFragmentManager,
            ProgressDialog::class.java.simpleName
        )
    }

    /**
     * Show the "copied" snackbar at the top of the screen;
     * failures while building or styling it are ignored.
     */
    fun showSnackbar() {
        val spannableContent = SpannableStringBuilder()

        var spanStart: Int
        run {
            // Only the font's style flags go into the StyleSpan, not the typeface itself. This
            // runs outside runCatching, so a null font throws to the caller.
            val textStyle = StyleSpan(ResourcesCompat.getFont(activity, R.font.open_sans_regular)!!.style)
            val content = resourceProvider.getString(R.string.copied_snack)
            // The length is recorded before appending so the span covers only the newly added
            // text.
            spanStart = spannableContent.length
            spannableContent.appendWithSpace(content)
            // With INCLUSIVE_EXCLUSIVE, text inserted at the span start joins the span but text
            // added at its end does not.
            spannableContent.setSpan(textStyle, spanStart, spannableContent.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        run {
            val textStyle = StyleSpan(ResourcesCompat.getFont(activity, R.font.open_sans_semibold)!!.style)
            val content = resourceProvider.getString(R.string.action_close)
            // This starts after the first part, so the semibold style covers only the close label.
            spanStart = spannableContent.length
            spannableContent.append(content)
            spannableContent.setSpan(textStyle, spanStart, spannableContent.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // Makes an immutable spanned text from the builder for the snackbar.
        val spannableString = SpannedString(spannableContent)

        val root = activity.findViewById<View>(android.R.id.content)
        // Any exception while making the snackbar is swallowed and nothing is shown.
        runCatching {

            // Create snackbar
            val snackbar = Snackbar.make(root!!, spannableString, Snackbar.LENGTH_SHORT)
            // show() is inside this block, so a failure while styling means the snackbar is never
            // shown.
            runCatching {// Customize snackbar background
                val snackbarView = snackbar.view as ViewGroup
                // Assumes the snackbar view sits in a FrameLayout parent; any other parent throws,
                // and that is caught above.
                val params = snackbarView.layoutParams as FrameLayout.LayoutParams
                params.gravity = Gravity.TOP
                snackbarView.layoutParams = params

                snackbarView.setBackgroundResource(R.drawable.snackbar_primamry_bg)
                snackbarView.findViewById<TextView>(R.id.snackbar_text).textSize = 14f
                val provider: Int = ContextCompat.getColor(root.context, R.color.colorWhite)
                // Assumes the content layout is the first child of the snackbar view.
                val collapsingToolbar = snackbarView.getChildAt(0) as SnackbarContentLayout
                collapsingToolbar.messageView.setTextColor(provider)
                snackbarView.findViewById<TextView>(R.id.snackbar_text).textAlignment =
                    View.TEXT_ALIGNMENT_CENTER

                snackbar.show()
            }
        }
    }

}
