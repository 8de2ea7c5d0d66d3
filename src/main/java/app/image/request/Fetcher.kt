package app.image.request

import coil.request.ImageRequest as h_2

class Fetcher(
    val context: FetchContext,
    request: h_2,
) {
    class Factory : FetcherFactory {
        override fun create(context: FetchContext, request: h_2): Fetcher {
          return Fetcher(context = context, request = request)
        }

        /**
         * All Factory instances compare equal and share one hash, so any two factories count as
         * the same one.
         */
        override fun equals(other: Any?): Boolean {
            return other is Factory
        }

        override fun hashCode(): Int {
            return Factory::class.java.hashCode()
        }
    }
}
