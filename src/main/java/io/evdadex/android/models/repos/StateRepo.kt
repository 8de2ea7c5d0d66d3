package io.evdadex.android.models.repos

/**
 * The sign-in SDK's state repository; its configuration holder is set after construction.
 */
class StateRepo {
    @JvmField
    var holder: AppConfigRepo? = null
}
