/*
 * Bundles lifecycle states, a nullable once flag and an activity callback.
 */
package io.evdadex.android.util

import android.app.Activity

import androidx.lifecycle.Lifecycle

data class Listener(
    val states: Set<out Lifecycle.State>,
    val once: Boolean?,
    val callback: (activity: Activity) -> Unit
)
