package io.evdadex.android.util

/**
 * Events the sign-in SDK reports to its listeners.
 */
enum class EvdadexEventType {
    SignInCompleted
}
