/*
 * Wraps a byte array as an outgoing byte-array body whose declared content length is the array's
 * size.
 */
package app.body

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode

class ByteArrayContent(
    override val bytes: ByteArray,
    override val contentType: ContentType?
): OutgoingBody.ByteArrayBody() {
    override val contentLength: Long
        get() = bytes.size.toLong()

    override val status: HttpStatusCode? = null
}
