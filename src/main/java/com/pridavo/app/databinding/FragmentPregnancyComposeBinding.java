/*
 * View binding for a layout with a ConstraintLayout root holding a ComposeView and a toolbar.
 * inflate loads the layout without attaching it, optionally adds it to a parent, and calls bind.
 * bind requires both children, checking the ComposeView first. The first one that is missing
 * causes a NullPointerException naming its resource.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridavo.app.view.AppToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPregnancyComposeBinding implements ViewBinding {
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppToolbar toolbar;

    public FragmentPregnancyComposeBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView, @NonNull AppToolbar toolbar) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPregnancyComposeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPregnancyComposeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params. When attachToParent is true, addView is
        // called on it, so it must not be null.
        View root = inflater.inflate(2131492964, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPregnancyComposeBinding bind(@NonNull View rootView) {
        int id;
        // The toolbar is looked up only after the ComposeView is found. If both are missing, only
        // the ComposeView's id is reported.
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, 2131296509);
        if (composeView != null) {
            AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, 2131297175);
            if (toolbar != null) {
                // The root is cast to ConstraintLayout. Any other root type throws
                // ClassCastException.
                return new FragmentPregnancyComposeBinding((ConstraintLayout) rootView, composeView, toolbar);
            }
            id = 2131297175;
        } else {
            id = 2131296509;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
