package app.image.cache

import coil.request.Options as k_2

/**
 * A class that can generate a string cache key for [T].
 *
 */
interface CacheKeyer<T : Any> {
    fun key(data: T, options: k_2): String
}
