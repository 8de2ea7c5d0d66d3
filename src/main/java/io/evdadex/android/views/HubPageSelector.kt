package io.evdadex.android.views

/**
 * The page the SDK's hosted account hub opens on.
 */
enum class HubPageSelector {
    SignIn,
    ManageAccount
}
