package io.evdadex.android.util

/**
 * The module that builds the sign-in SDK's HTTP client.
 */
class ApiClientModule
