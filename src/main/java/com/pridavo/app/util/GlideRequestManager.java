/*
 * Subclasses Glide's RequestManager so that every builder it creates is a GlideRequestBuilder and
 * its stored options are GlideRequestOptions. as constructs the builder directly, and asBitmap,
 * asDrawable and load all reach it through as, which is why their casts hold.
 */
package com.pridavo.app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestManager extends RequestManager {
    @Override
    @NonNull
    public final RequestBuilder as(@NonNull Class resourceClass) {
        // Passes this manager along with its glide and context fields, so requests built from the
        // returned builder are tracked by this manager.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    @NonNull
    public final RequestBuilder asBitmap() {
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    @NonNull
    public final RequestBuilder asDrawable() {
        return (GlideRequestBuilder) as(Drawable.class);
    }

    @Override
    @NonNull
    public final RequestBuilder load(String s) {
        return (GlideRequestBuilder) super.load(s);
    }

    @Override
    protected final void setRequestOptions(@NonNull RequestOptions options) {
        // Options of another type are wrapped so the stored options are always GlideRequestOptions.
        if (options instanceof GlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // Example: a plain RequestOptions with centerCrop set is copied into a new
            // GlideRequestOptions through applyOptions, so the crop setting carries over.
            super.setRequestOptions(new GlideRequestOptions().applyOptions(options));
        }
    }

    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode node, Context context) {
        super(glide, lifecycle, node, context);
    }
}
