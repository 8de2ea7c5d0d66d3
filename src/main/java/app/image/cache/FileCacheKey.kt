/*
 * Keys a file by its path, or path:lastModified when includeLastModified is set, e.g. /a.png:5.
 */
package app.image.cache

import coil.request.Options
import java.io.File

class FileCacheKey(
    val includeLastModified: Boolean,
) : CacheKeyer<File> {

    override fun key(data: File, options: Options): String {
        return if (includeLastModified) {
            "${data.path}:${data.lastModified()}"
        } else {
            data.path
        }
    }
}
