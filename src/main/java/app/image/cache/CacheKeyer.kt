package app.image.cache

import coil.request.Options

/**
 * A class that can generate a string cache key for [T].
 *
 */
interface CacheKeyer<T : Any> {
    fun key(data: T, options: Options): String
}
