package io.evdadex.android.models.repos

/**
 * Holds the sign-in SDK's state repository for its dialogs; set after construction.
 */
class BaseBindingDialog {
    @JvmField
    var stateRepo: StateRepo? = null
}
