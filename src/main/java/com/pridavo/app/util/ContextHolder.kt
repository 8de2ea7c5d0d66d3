/*
 * Wraps a Context in an object with one read-only property.
 */
package com.pridavo.app.util

import android.content.Context

class ContextHolder (
    val context: Context
)
