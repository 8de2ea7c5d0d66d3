/*
 * Subclasses Glide's RequestBuilder so that the app's request chains are built from
 * GlideRequestBuilder instances. Each override calls the inherited method and casts the result
 * back to GlideRequestBuilder. The cast is checked at run time, while the declared return type
 * stays RequestBuilder. Instances come from GlideRequestManager.as through the four-argument
 * constructor.
 */
package com.pridavo.app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    @Override
    @NonNull
    public final RequestBuilder listener(RequestListener callback) {
        // Glide's listener replaces any listeners already set with this one, whereas addListener
        // below appends to them.
        return (GlideRequestBuilder) super.listener(callback);
    }

    @Override
    @NonNull
    public final RequestBuilder load(Object model) {
        // Both load overloads keep the inherited behaviour and only narrow the result type.
        return (GlideRequestBuilder) super.load(model);
    }

    @Override
    @NonNull
    public final RequestBuilder load(String s) {
        return (GlideRequestBuilder) super.load(s);
    }

    @Override
    @NonNull
    public final RequestBuilder transition(@NonNull TransitionOptions options) {
        return (GlideRequestBuilder) super.transition(options);
    }

    @Override
    public final RequestBuilder clone() {
        // The copy can be changed without affecting this builder.
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    @NonNull
    public final RequestBuilder decode(@NonNull Class resourceClass) {
        return (GlideRequestBuilder) super.decode(resourceClass);
    }

    @Override
    @NonNull
    public final RequestBuilder diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Chooses which of the original and the transformed data Glide writes to and reads from
        // its disk cache.
        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    public final RequestBuilder downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.downsample(strategy);
    }

    @Override
    @NonNull
    public final RequestBuilder error(Drawable drawable) {
        return (GlideRequestBuilder) super.error(drawable);
    }

    @Override
    @NonNull
    public final RequestBuilder lock() {
        // Sets the lock flag and returns this instance, the same as in GlideRequestOptions.
        return (GlideRequestBuilder) super.lock();
    }

    @Override
    @NonNull
    public final RequestBuilder optionalCenterCrop() {
        // The optional variants leave resource types without a registered transformation
        // untransformed, whereas centerCrop and the other plain variants mark the transformation
        // as required.
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    public final RequestBuilder optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    @NonNull
    public final RequestBuilder optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    @Override
    @NonNull
    public final RequestBuilder override(int width, int height) {
        // Asks Glide to load the resource at this width and height in pixels instead of at the
        // target's size.
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    @NonNull
    public final RequestBuilder centerCrop() {
        return (GlideRequestBuilder) super.centerCrop();
    }

    @Override
    @NonNull
    public final RequestBuilder set(@NonNull Option option, @NonNull Object value) {
        return (GlideRequestBuilder) super.set(option, value);
    }

    @Override
    @NonNull
    public final RequestBuilder signature(@NonNull Key key) {
        // The key is added to the cache key, so changing it makes Glide treat the load as a
        // different cache entry.
        return (GlideRequestBuilder) super.signature(key);
    }

    @Override
    @NonNull
    public final RequestBuilder centerInside() {
        return (GlideRequestBuilder) super.centerInside();
    }

    @Override
    @NonNull
    public final RequestBuilder fitCenter() {
        return (GlideRequestBuilder) super.fitCenter();
    }

    @Override
    @NonNull
    public final RequestBuilder addListener(RequestListener listener) {
        return (GlideRequestBuilder) super.addListener(listener);
    }

    @Override
    @NonNull
    public final RequestBuilder apply(@NonNull BaseRequestOptions options) {
        // Merges the given options into this builder's options, and values set in the argument
        // override the ones already here.
        return (GlideRequestBuilder) super.apply(options);
    }

    public GlideRequestBuilder() {
        super(null, null, null, null);
        throw null;
    }

    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        // Passes all four arguments to RequestBuilder unchanged; the manager supplies itself and
        // the requested transcode class.
        super(glide, requestManager, transcodeClass, context);
    }
}
