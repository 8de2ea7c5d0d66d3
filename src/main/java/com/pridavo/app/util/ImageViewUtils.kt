/*
 * Loads an image path into an AppCompatImageView through Glide, with an optional error drawable
 * and cross-fade, and tints an image view from a color resource.
 */
package com.pridavo.app.util

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

fun AppCompatImageView.loadImageInto(
    path: String?,
    placeholder: Drawable? = null,
    crossFade: Boolean = false
) {
    // A null or empty path starts no request and leaves the current image unchanged.
    if (!path.isNullOrEmpty()) {
        // The application context ties the request to the app lifecycle, not this view's.
        var request = Glide.with(context.applicationContext)
            .load(path)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .error(placeholder)

        if (crossFade) {
            request = request.transition(DrawableTransitionOptions.withCrossFade(150))
        }

        request.into(this)
    }
}

fun AppCompatImageView.setTintColor(@ColorRes color: Int) {
    // SRC_IN keeps the image's alpha and replaces its colors with the tint.
    ImageViewCompat.setImageTintMode(this, PorterDuff.Mode.SRC_IN)
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, color)))
}
