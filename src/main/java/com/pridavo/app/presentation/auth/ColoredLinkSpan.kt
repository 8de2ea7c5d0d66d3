/*
 * Clickable span that opens its url through AppFeedbackHelper on tap and paints its text in the
 * given color.
 */
package com.pridavo.app.presentation.auth

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.pridavo.app.util.AppFeedbackHelper

class ColoredLinkSpan(
    private val activity: AuthActivity,
    private val url: String,
    private val color: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        AppFeedbackHelper.openLink(activity, url)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        // Set after super so it replaces the default link color.
        textPaint.color = color
    }
}
