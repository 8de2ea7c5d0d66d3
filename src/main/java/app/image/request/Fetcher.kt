/*
 * Fetcher keeps the FetchContext it was built with, but only reads the request during
 * construction. Its Factory builds one per call, and every Factory instance is equal to every
 * other.
 */
package app.image.request

import coil.request.ImageRequest

class Fetcher(
    val context: FetchContext,
    request: ImageRequest,
) {
    class Factory : FetcherFactory {
        override fun create(context: FetchContext, request: ImageRequest): Fetcher {
          return Fetcher(context = context, request = request)
        }

        override fun equals(other: Any?): Boolean {
            // Any two Factory instances count as equal, so a factory can be swapped or
            // deduplicated without changing behaviour.
            return other is Factory
        }

        override fun hashCode(): Int {
            // The hash comes from the class alone, which keeps it consistent with equals: equal
            // factories always hash the same.
            return Factory::class.java.hashCode()
        }
    }
}
