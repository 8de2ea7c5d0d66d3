/*
 * Binds R.layout.fragment_settings_compose, a FrameLayout root holding one ComposeView. inflate
 * creates the tree, and bind finds the ComposeView by ID and keeps both views on the returned
 * object.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSettingsComposeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Found beneath the root by R.id.compose_view. It is never null once bind returns, because
     * bind throws instead of building a binding without it.
     */
    @NonNull
    public final ComposeView composeView;

    public FragmentSettingsComposeBinding(@NonNull FrameLayout rootView,
            @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsComposeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsComposeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here. Attachment happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_settings_compose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsComposeBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // With one required view, the break happens only when compose_view is absent, and the
        // message then names that ID.
        missingId: {
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout, otherwise it throws
            // ClassCastException.
            return new FragmentSettingsComposeBinding((FrameLayout) rootView,
                composeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
