package io.evdadex.android.models

/**
 * The sign-in SDK's configuration that its components keep once the SDK is set up.
 */
class EvdadexConfig
