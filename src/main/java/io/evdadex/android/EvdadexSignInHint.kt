package io.evdadex.android

/**
 * The sign-in method the hosted sign-in flow opens with.
 */
enum class EvdadexSignInHint {
    Google
}
