/*
 * Wraps a layout whose root view is itself a FlexboxLayout, with no child lookups. bind casts the
 * root and stores it as rootView, titlesLayout and titles, which are all one object. The inflate
 * methods create the layout detached and attach it to a parent only when asked.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;

public final class WidgetHomeHeaderHormonesTitlesBinding implements ViewBinding {
    @NonNull
    public final FlexboxLayout rootView;

    @NonNull
    public final FlexboxLayout titlesLayout;

    // Names the screen reads, bound to the views of the layout.
    @NonNull
    public final FlexboxLayout titles;

    public WidgetHomeHeaderHormonesTitlesBinding(@NonNull FlexboxLayout rootView,
            @NonNull FlexboxLayout titlesLayout) {
        this.rootView = rootView;
        this.titlesLayout = titlesLayout;
        this.titles = titlesLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetHomeHeaderHormonesTitlesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetHomeHeaderHormonesTitlesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent only supplies layout parameters and the view is not
        // added. attachToParent true requires a non-null parent, because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.widget_home_header_hormones_titles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetHomeHeaderHormonesTitlesBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root layout is also the titles container.
        FlexboxLayout titlesLayout = (FlexboxLayout) rootView;
        return new WidgetHomeHeaderHormonesTitlesBinding(titlesLayout, titlesLayout);
    }
}
