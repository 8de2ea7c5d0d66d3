/*
 * Stand-in for the sign-in SDK's sign-in options (io.evdadex.android.h_2, a class of the SDK core
 * that is not in the first commit): what the hosted sign-in flow is asked to do (sign in or sign
 * up) and where it sends the user back to afterwards. Members are those the app calls.
 */
package io.evdadex.android

class h_2(
    val intent: EvdadexSignInIntent,
    val postSignInRedirect: String,
)
