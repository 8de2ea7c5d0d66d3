package com.pridavo.app.util

import android.content.Context

/**
 * A null onComplete is allowed; ImageLoadCallback runs it whichever callback the request fires.
 */
fun loadImage(context: Context, image: String, onComplete: (() -> Unit)?) {
    val request = com.bumptech.glide.Glide.with(context).load(image).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
        .listener(ImageLoadCallback(onComplete))
    request.preload()
}
