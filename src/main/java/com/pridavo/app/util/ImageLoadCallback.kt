/*
 * Adapts a Glide RequestListener so that one optional callback runs when a request ends, whether
 * it failed or succeeded. Both handlers return false, so Glide still does its usual handling: it
 * tells the target about the failure or sets the resource on it.
 */
package com.pridavo.app.util

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadCallback(val onComplete: (() -> Unit)?) :
    RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        onComplete?.invoke()
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onComplete?.invoke()
        return false
    }

}
