package app.image.request

import coil.request.ImageRequest as h_2

interface FetcherFactory {

    fun create(context: FetchContext, request: h_2): Fetcher

    companion object {
        /**
         * One shared Factory; since every Factory equals every other, a single instance is enough.
         */
        val instance: Fetcher.Factory = Fetcher.Factory()
    }
}
