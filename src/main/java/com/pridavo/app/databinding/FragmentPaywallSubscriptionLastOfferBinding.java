/*
 * View binding for a layout whose root is a FrameLayout and which exposes no child views. inflate
 * loads the layout without attaching it and adds it to the parent only on request. bind then wraps
 * the root view.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FragmentPaywallSubscriptionLastOfferBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public FragmentPaywallSubscriptionLastOfferBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPaywallSubscriptionLastOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaywallSubscriptionLastOfferBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterward makes the returned view the
        // inflated root rather than the parent. When attachToParent is true, parent must not be
        // null, because addView is called on it.
        View root = inflater.inflate(2131492959, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaywallSubscriptionLastOfferBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message "rootView". A root that is not
        // a FrameLayout fails the cast with ClassCastException.
        if (rootView != null) {
            return new FragmentPaywallSubscriptionLastOfferBinding((FrameLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
