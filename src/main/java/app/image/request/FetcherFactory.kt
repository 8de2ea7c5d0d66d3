/*
 * Defines how fetchers are built and shares one ready Fetcher.Factory instance.
 */
package app.image.request

import coil.request.ImageRequest

interface FetcherFactory {

    fun create(context: FetchContext, request: ImageRequest): Fetcher

    companion object {
        val instance: Fetcher.Factory = Fetcher.Factory()
    }
}
