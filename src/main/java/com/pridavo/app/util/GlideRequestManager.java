package com.pridavo.app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class GlideRequestManager extends RequestManager {
    @Override
    @NonNull
    public final RequestBuilder as(@NonNull Class resourceClass) {
        // Builders made through as(), including those from k(), are GlideRequestBuilder instances,
        // which the casts in this class depend on.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    @NonNull
    public final RequestBuilder j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    @NonNull
    public final RequestBuilder k() {
        return (GlideRequestBuilder) as(Drawable.class);
    }

    @Override
    @NonNull
    public final RequestBuilder load(String s) {
        return (GlideRequestBuilder) super.load(s);
    }

    @Override
    public final void p(@NonNull q2.e_2 options) {
        // Options of another type are wrapped so the stored options are always GlideRequestOptions.
        if (options instanceof GlideRequestOptions) {
            super.p(options);
        } else {
            super.p(new GlideRequestOptions().applyOptions(options));
        }
    }

    public GlideRequestManager(Glide glide, n2.k_2 lifecycle, n2.s_2 node, Context context) {
        super(glide, lifecycle, node, context);
    }
}
