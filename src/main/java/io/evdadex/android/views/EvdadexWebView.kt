package io.evdadex.android.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view of the hub layout (hub_view_layout's web_view).
 */
class EvdadexWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WebView(context, attrs, defStyleAttr)
