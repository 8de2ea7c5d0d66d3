package io.evdadex.android.models.repos

/**
 * The sign-in SDK's state, kept in EvdadexComponents.stateStore.
 */
class GlobalState
