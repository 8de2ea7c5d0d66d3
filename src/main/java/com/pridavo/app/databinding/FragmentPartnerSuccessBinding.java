/*
 * Binds the partner success layout, a ConstraintLayout holding a ComposeView and a toolbar, to
 * final fields. Each inflate overload inflates the layout and hands it to bind, which resolves
 * both children by ID and throws on the first one it cannot find. getRoot returns the
 * ConstraintLayout.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridavo.app.R;
import com.pridavo.app.view.AppToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPartnerSuccessBinding implements ViewBinding {

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppToolbar toolbar;

    public FragmentPartnerSuccessBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ComposeView composeView, @NonNull AppToolbar appToolbar) {
        this.rootLayout = constraintLayout;
        this.composeView = composeView;
        this.toolbar = appToolbar;
    }

    @NonNull
    public static FragmentPartnerSuccessBinding bind(@NonNull View view) {
        // i5 is updated before each lookup so the exception reports the ID that failed: the
        // compose view first, then the toolbar.
        int i5 = R.id.compose_view;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.compose_view);
        if (composeView != null) {
            i5 = R.id.toolbar;
            AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (appToolbar != null) {
                // Only reached when both children were found. The cast requires the root to be a
                // ConstraintLayout.
                return new FragmentPartnerSuccessBinding((ConstraintLayout) view, composeView, appToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i5)));
    }

    @NonNull
    public static FragmentPartnerSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentPartnerSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z4) {
        // attachToRoot is always false here; attaching happens separately through addView when z4
        // is true, so a null viewGroup is only allowed when z4 is false.
        View inflate = layoutInflater.inflate(R.layout.fragment_partner_success, viewGroup, false);
        if (z4) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
