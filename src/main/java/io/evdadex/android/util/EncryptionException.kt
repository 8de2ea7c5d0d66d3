package io.evdadex.android.util

/**
 * Thrown by the encryption helpers when no key or no app context is available.
 */
class EncryptionException(message: String) : Exception(message)
