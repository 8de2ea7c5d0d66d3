/*
 * Binds R.layout.glow_button, whose root view is itself a GlowButton, so there is no child lookup.
 * bind casts the root and stores that same object twice, as rootView and as button.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sanojpunchihewa.glowbutton.GlowButton;
import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;

public final class GlowButtonBinding implements ViewBinding {
    @NonNull
    public final GlowButton rootView;

    @NonNull
    public final GlowButton button;

    public GlowButtonBinding(@NonNull GlowButton rootView, @NonNull GlowButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static GlowButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GlowButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params only. Attaching below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.glow_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GlowButtonBinding bind(@NonNull View rootView) {
        // A null root is the only failure bind reports itself. A root of any other type fails at
        // the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Same reference as the root, so button and rootView are interchangeable.
        GlowButton button = (GlowButton) rootView;

        return new GlowButtonBinding((GlowButton) rootView, button);
    }
}
