package app.image.cache

import coil.request.Options as k_2
import java.io.File

class FileCacheKey(
    val includeLastModified: Boolean,
) : CacheKeyer<File> {

    override fun key(data: File, options: k_2): String {
        return if (includeLastModified) {
            "${data.path}:${data.lastModified()}"
        } else {
            data.path
        }
    }
}
