/*
 * View binding for a layout whose ConstraintLayout root holds a single required ComposeView.
 * inflate loads the layout without attaching it, optionally adds it to a parent, and passes it to
 * bind. bind wraps the root only when the ComposeView is found.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProfileBinding implements ViewBinding {
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching happens after inflation, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(2131492965, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // There is only one required child, so the failure path names that child's id directly
        // rather than tracking it in a local variable.
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, 2131296509);
        if (composeView != null) {
            return new FragmentProfileBinding((ConstraintLayout) rootView, composeView);
        }
        // Reached only when no view with the ComposeView's id exists under rootView. The message
        // carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131296509)));
    }
}
