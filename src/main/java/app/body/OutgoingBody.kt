/*
 * Models outgoing bodies as one abstract base with four abstract variants, carrying bytes, a
 * readable source, a byte channel, or nothing.
 */
package app.body

import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.ByteReadChannel

abstract class OutgoingBody{
    /**
     * Defaults to null; ByteArrayContent overrides it with the array size.
     */
    open val contentLength: Long? = null
    open val contentType: ContentType? = null
    open val headers: Headers
        get() = Headers.Empty

    open val status: HttpStatusCode? = null
    abstract class ByteArrayBody: OutgoingBody(){
        abstract val bytes: ByteArray
    }
    abstract class ReadBody: OutgoingBody(){
        abstract val source: Any?
    }
    abstract class ChannelBody: OutgoingBody(){
        abstract val channel: ByteReadChannel
    }
    abstract class EmptyBody: OutgoingBody()

}
