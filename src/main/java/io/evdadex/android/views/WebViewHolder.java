/*
 * Pairs a WebView with a VelvoVelUiState bridge object in two final fields that are set once at
 * construction; the class adds no behavior of its own.
 */
package io.evdadex.android.views;

import android.webkit.WebView;

public final class WebViewHolder implements o1.d_2.a_2 {
    public final VelvoVelUiState jsBridge;
    public final WebView webView;

    public WebViewHolder(VelvoVelUiState jsBridge, WebView webView) {
        this.jsBridge = jsBridge;
        this.webView = webView;
    }
}
