package io.evdadex.android.models

/**
 * The sign-in SDK's state store: a state of type [S] changed by actions of type [A].
 */
class Store<S, A>
