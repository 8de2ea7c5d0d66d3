package com.pridavo.app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Request builder whose overrides cast each inherited result to GlideRequestBuilder, so chained
 * calls keep this type. Every such cast throws ClassCastException if the inherited call returns a
 * builder of another class.
 */
public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    @Override
    public final RequestBuilder B_3() {
        return (GlideRequestBuilder) super.B_3();
    }

    @Override
    @NonNull
    public final RequestBuilder E(ImageLoader$loadImage$1$a callback) {
        return (GlideRequestBuilder) super.E(callback);
    }

    @Override
    @NonNull
    public final RequestBuilder F(X1.a_2 model) {
        // F and load both go through H instead of the inherited method of the same name.
        return (GlideRequestBuilder) H(model);
    }

    @Override
    @NonNull
    public final RequestBuilder load(String s) {
        return (GlideRequestBuilder) H(s);
    }

    @Override
    @NonNull
    public final RequestBuilder I(@NonNull j2.k_2 options) {
        return (GlideRequestBuilder) super.I(options);
    }

    @Override
    @NonNull
    public final q2.a_2 a(@NonNull q2.a_2 options) {
        // Applies the options through z_4 rather than the inherited a, so the result is handled as
        // a builder.
        return (GlideRequestBuilder) super.z_4(options);
    }

    @Override
    public final Object clone() {
        return (GlideRequestBuilder) super.B_3();
    }

    @Override
    public final q2.a_2 d_4() {
        return (GlideRequestBuilder) super.B_3();
    }

    @Override
    @NonNull
    public final q2.a_2 e(@NonNull Class resourceClass) {
        return (GlideRequestBuilder) super.e(resourceClass);
    }

    @Override
    @NonNull
    public final q2.a_2 f(@NonNull a2.f_2 strategy) {
        return (GlideRequestBuilder) super.f(strategy);
    }

    @Override
    @NonNull
    public final q2.a_2 g(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.g(strategy);
    }

    @Override
    @NonNull
    public final q2.a_2 h(Drawable drawable) {
        return (GlideRequestBuilder) super.h(drawable);
    }

    @Override
    @NonNull
    public final q2.a_2 j() {
        // Sets the flag B directly and returns this instance, the same as in GlideRequestOptions.
        B = true;
        return this;
    }

    @Override
    @NonNull
    public final q2.a_2 k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    @NonNull
    public final q2.a_2 l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    @NonNull
    public final q2.a_2 n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    @NonNull
    public final q2.a_2 p(int width, int height) {
        return (GlideRequestBuilder) super.p(width, height);
    }

    @Override
    @NonNull
    public final q2.a_2 q() {
        return (GlideRequestBuilder) super.q();
    }

    @Override
    @NonNull
    public final q2.a_2 s(@NonNull Y1.c_2 option, @NonNull Object value) {
        return (GlideRequestBuilder) super.s(option, value);
    }

    @Override
    @NonNull
    public final q2.a_2 t(@NonNull t2.b_2 key) {
        return (GlideRequestBuilder) super.t(key);
    }

    @Override
    @NonNull
    public final q2.a_2 u() {
        return (GlideRequestBuilder) super.u();
    }

    @Override
    @NonNull
    public final q2.a_2 x() {
        return (GlideRequestBuilder) super.x();
    }

    @Override
    @NonNull
    public final RequestBuilder y(q2.d_2 listener) {
        return (GlideRequestBuilder) super.y(listener);
    }

    @Override
    @NonNull
    public final RequestBuilder z_4(@NonNull q2.a_2 options) {
        return (GlideRequestBuilder) super.z_4(options);
    }

    public GlideRequestBuilder() {
        super(null, null, null, null);
        throw null;
    }

    /**
     * GlideRequestManager.as builds its request builders through this constructor, passing the
     * manager itself.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
