package io.evdadex.android.models.repos

/**
 * An action on the sign-in SDK's state store.
 */
interface StateAction
