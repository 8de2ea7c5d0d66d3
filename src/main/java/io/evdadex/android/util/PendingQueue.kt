package io.evdadex.android.util

/**
 * Work of type [T] the sign-in SDK holds until its web view is ready.
 */
class PendingQueue<T>
