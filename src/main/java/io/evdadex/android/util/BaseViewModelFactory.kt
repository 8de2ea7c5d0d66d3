package io.evdadex.android.util

/**
 * A pending piece of work of the sign-in SDK's web view.
 */
class BaseViewModelFactory
