package com.pridavo.app.util;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Each override returns the inherited result cast to GlideRequestOptions, so a chain started here
 * keeps this type. A ClassCastException follows if an inherited call returns an object of another
 * class.
 */
public final class GlideRequestOptions extends q2.e_2 {
    @Override
    @NonNull
    public final q2.a_2 a(@NonNull q2.a_2 options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    @NonNull
    public final q2.a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final Object clone() {
        return (GlideRequestOptions) super.d_4();
    }

    @Override
    public final q2.a_2 d_4() {
        return (GlideRequestOptions) super.d_4();
    }

    @Override
    @NonNull
    public final q2.a_2 e(@NonNull Class resourceClass) {
        return (GlideRequestOptions) super.e(resourceClass);
    }

    @Override
    @NonNull
    public final q2.a_2 f(@NonNull a2.f_2 strategy) {
        return (GlideRequestOptions) super.f(strategy);
    }

    @Override
    @NonNull
    public final q2.a_2 g(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.g(strategy);
    }

    @Override
    @NonNull
    public final q2.a_2 h(Drawable drawable) {
        return (GlideRequestOptions) super.h(drawable);
    }

    @Override
    @NonNull
    public final q2.a_2 j() {
        // Sets the flag B directly and returns this, without calling the inherited version.
        B = true;
        return this;
    }

    @Override
    @NonNull
    public final q2.a_2 k() {
        return (GlideRequestOptions) super.k();
    }

    @Override
    @NonNull
    public final q2.a_2 l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    @NonNull
    public final q2.a_2 n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    @NonNull
    public final q2.a_2 p(int width, int height) {
        return (GlideRequestOptions) super.p(width, height);
    }

    @Override
    @NonNull
    public final q2.a_2 q() {
        return (GlideRequestOptions) super.q();
    }

    @Override
    @NonNull
    public final q2.a_2 s(@NonNull Y1.c_2 option, @NonNull Object value) {
        return (GlideRequestOptions) super.s(option, value);
    }

    @Override
    @NonNull
    public final q2.a_2 t(@NonNull t2.b_2 key) {
        return (GlideRequestOptions) super.t(key);
    }

    @Override
    @NonNull
    public final q2.a_2 u() {
        return (GlideRequestOptions) super.u();
    }

    @Override
    @NonNull
    public final q2.a_2 x() {
        return (GlideRequestOptions) super.x();
    }

    @NonNull
    public final GlideRequestOptions applyOptions(@NonNull q2.e_2 options) {
        return (GlideRequestOptions) super.a(options);
    }
}
