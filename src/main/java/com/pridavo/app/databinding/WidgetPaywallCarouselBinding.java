/*
 * Wraps a layout whose root view is a CarouselView, with no child lookups. bind casts the root and
 * throws NullPointerException for a null root. The inflate methods build the layout without
 * attaching it and add it to the parent only when attachToParent is true.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.app.R;
import com.synnapps.carouselview.CarouselView;

import androidx.viewbinding.ViewBinding;

public final class WidgetPaywallCarouselBinding implements ViewBinding {
    @NonNull
    public final CarouselView rootView;

    public WidgetPaywallCarouselBinding(@NonNull CarouselView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetPaywallCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetPaywallCarouselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent only lends layout parameters. attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.widget_paywall_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetPaywallCarouselBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new WidgetPaywallCarouselBinding((CarouselView) rootView);
    }
}
