/*
 * The canShowMoreText setter and the tap listener both change expanded and then call applyLines,
 * which maps the two flags to maxLines and ellipsize.
 */
package com.pridavo.app.presentation.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that, while canShowMoreText is true, shows only its first lines and opens fully on a tap.
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    /**
     * Until this is first set, applyLines has not run, and the line limit is whatever the layout
     * attributes gave.
     */
    var canShowMoreText: Boolean = false
        set(value) {
            field = value
            // Any assignment, even of the same value, folds the text again.
            expanded = false
            applyLines()
        }

    private var expanded = false

    init {
        setOnClickListener {
            if (canShowMoreText) {
                expanded = !expanded
                applyLines()
            }
        }
    }

    private fun applyLines() {
        if (canShowMoreText && !expanded) {
            maxLines = COLLAPSED_LINES
            ellipsize = TextUtils.TruncateAt.END
        } else {
            maxLines = Int.MAX_VALUE
            ellipsize = null
        }
    }

    private companion object {
        const val COLLAPSED_LINES = 4
    }
}
