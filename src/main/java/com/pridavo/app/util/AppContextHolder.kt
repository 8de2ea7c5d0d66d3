package com.pridavo.app.util

import android.content.Context

/**
 * Holder for the application context.
 */
class AppContextHolder(appContext: Context) {
    /**
     * The given context is kept exactly as passed.
     */
    val context = appContext
}
