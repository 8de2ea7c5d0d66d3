/*
 * Binds R.layout.fragment_usage_purpose to a ConstraintLayout root plus its ComposeView and
 * AppToolbar. bind requires both children, compose_view first, and the returned binding exposes
 * all three views.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridavo.app.R;
import com.pridavo.app.view.AppToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVelvoVelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Never null on a returned binding, since bind throws when compose_view is absent.
     */
    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final AppToolbar toolbar;

    public FragmentVelvoVelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView composeView, @NonNull AppToolbar toolbar) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVelvoVelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVelvoVelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. attachToParent true with a null parent throws
        // from addView.
        View root = inflater.inflate(R.layout.fragment_usage_purpose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVelvoVelBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // If both children are absent, the message names compose_view, because it is checked
        // first.
        missingId: {
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new FragmentVelvoVelBinding((ConstraintLayout) rootView, composeView,
                toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
