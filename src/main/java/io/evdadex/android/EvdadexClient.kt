package io.evdadex.android

/**
 * The sign-in SDK's client handle that its components keep once the SDK is set up.
 */
class EvdadexClient
