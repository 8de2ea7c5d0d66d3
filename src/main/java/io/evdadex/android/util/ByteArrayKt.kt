/*
 * Turns a byte array into standard, padded Base64 text.
 */
package io.evdadex.android.util

import java.util.Base64

internal fun ByteArray.toBase64(): String {
    return String(Base64.getEncoder().encode(this))
}
