package com.pridavo.app.util

import android.content.Context
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A null onComplete is allowed; ImageLoadCallback runs it whichever callback the request fires.
 */
fun loadImage(context: Context, image: String, onComplete: (() -> Unit)?) {
    val request = com.bumptech.glide.Glide.with(context).load(image).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
        .listener(ImageLoadCallback(onComplete))
    request.preload()
}

/**
 * Loads images from a provided list of URLs
 * in the background.
 *
 */
class ImageLoader(private val context: Context) {

    /**
     * Load the images of the provided list of URLs
     * in the background.
     *
     * @param images The [ArrayList] of image URLs to load
     */
    fun loadImages(images: List<String>) {
        // check if there are images to load
        if (images.isNotEmpty()) {
            var loadedImageCount = 0

            // Iterates over a copy, so changes to the caller's list during the loop have no
            // effect.
            images.toList().forEach { url ->
                // counts the image as handled
                val callback: () -> Unit = { loadedImageCount++ }

                // check if image is empty
                if (url.isNullOrEmpty()) {
                    // nothing to load, count it as handled right away
                    callback.invoke()
                } else {
                    loadImage(url, callback)
                }

            }
        }
    }

    /**
     * Load a single image on an I/O thread, then call [onLoaded].
     */
    private fun loadImage(url: String, onLoaded: () -> Unit) {
        // One coroutine per URL, so the loads run in parallel.
        CoroutineScope(Dispatchers.IO).launch {
            // get() blocks this I/O thread until Glide finishes, and runCatching makes a failed
            // load still count as handled.
            runCatching { Glide.with(context).load(url).submit().get() }
            onLoaded()
        }
    }
}
