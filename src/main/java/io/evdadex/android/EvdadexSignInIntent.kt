package io.evdadex.android

/**
 * Whether the hosted flow starts as a sign-in or a sign-up.
 */
enum class EvdadexSignInIntent {
    SignIn,
    SignUp
}
