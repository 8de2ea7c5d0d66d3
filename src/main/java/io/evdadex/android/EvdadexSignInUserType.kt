package io.evdadex.android

/**
 * The "user_type" a completed sign-in reports, with its value as sent.
 */
enum class EvdadexSignInUserType(val value: String) {
    NewUser("new_user"),
    ExistingUser("existing_user")
}
