package com.pridavo.app.presentation.main.hometab

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that, while [canShowMoreText] is set, shows only the first lines of its text with an
 * ellipsis (the rest stays behind the "more" affordance); otherwise it shows the whole text.
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var canShowMoreText: Boolean = false
        set(value) {
            field = value
            maxLines = if (value) COLLAPSED_LINES else Int.MAX_VALUE
            ellipsize = if (value) TextUtils.TruncateAt.END else null
        }

    private companion object {
        const val COLLAPSED_LINES = 3
    }
}
