/*
 * Subclasses Glide's RequestOptions so that option chains keep the GlideRequestOptions type at run
 * time. Each override calls the inherited method and casts its result, and applyOptions offers the
 * same merge with a GlideRequestOptions return type. GlideRequestManager uses applyOptions to
 * convert any other RequestOptions it is given.
 */
package com.pridavo.app.util;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions {
    @Override
    @NonNull
    public final RequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Copies into this object the settings made in the argument, overriding any matching
        // settings already here.
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    @NonNull
    public final RequestOptions autoClone() {
        // After autoClone, changing a locked instance returns a modified copy instead of throwing.
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public final RequestOptions clone() {
        // The copy can be changed without affecting this instance.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @NonNull
    public final RequestOptions decode(@NonNull Class resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    @NonNull
    public final RequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    public final RequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    @NonNull
    public final RequestOptions error(Drawable drawable) {
        // The drawable is shown when the load fails.
        return (GlideRequestOptions) super.error(drawable);
    }

    @Override
    @NonNull
    public final RequestOptions lock() {
        // Sets the lock flag and returns this, as the inherited version does.
        return (GlideRequestOptions) super.lock();
    }

    @Override
    @NonNull
    public final RequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    public final RequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    @NonNull
    public final RequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    @NonNull
    public final RequestOptions override(int width, int height) {
        // Width and height are in pixels, and Glide loads the resource at this size.
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    @NonNull
    public final RequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    @NonNull
    public final RequestOptions set(@NonNull Option option, @NonNull Object value) {
        // Option values are stored by option key, so setting the same option again replaces the
        // earlier value.
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    @NonNull
    public final RequestOptions signature(@NonNull Key key) {
        // The key becomes part of the cache key, so a new key forces a separate cache entry.
        return (GlideRequestOptions) super.signature(key);
    }

    @Override
    @NonNull
    public final RequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @Override
    @NonNull
    public final RequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @NonNull
    public final GlideRequestOptions applyOptions(@NonNull RequestOptions options) {
        // Performs the same merge as apply, but the declared return type is GlideRequestOptions,
        // so callers need no cast.
        return (GlideRequestOptions) super.apply(options);
    }
}
