/*
 * Binds the partner onboarding layout, a ConstraintLayout holding a ComposeView and a toolbar, to
 * final fields. The inflate overloads inflate the layout and pass it to bind, which looks up both
 * children by ID and throws if either is absent. getRoot returns the root layout for the caller to
 * attach.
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

public final class FragmentPartnerOnboardingBinding implements ViewBinding {

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppToolbar toolbar;

    public FragmentPartnerOnboardingBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ComposeView composeView, @NonNull AppToolbar appToolbar) {
        this.rootLayout = constraintLayout;
        this.composeView = composeView;
        this.toolbar = appToolbar;
    }

    @NonNull
    public static FragmentPartnerOnboardingBinding bind(@NonNull View view) {
        // i5 tracks the ID being looked up, so the exception names whichever child was not found.
        // The compose view is checked before the toolbar, so if both are missing the message names
        // the compose view.
        int i5 = R.id.compose_view;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.compose_view);
        if (composeView != null) {
            i5 = R.id.toolbar;
            AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (appToolbar != null) {
                // The root must be a ConstraintLayout; a view of any other type fails this cast.
                return new FragmentPartnerOnboardingBinding((ConstraintLayout) view, composeView, appToolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i5)));
    }

    @NonNull
    public static FragmentPartnerOnboardingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentPartnerOnboardingBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z4) {
        // Inflated unattached so that bind always receives the layout's own root. With z4 true the
        // view is then added to viewGroup, which must not be null in that case.
        View inflate = layoutInflater.inflate(R.layout.fragment_partner_onboarding, viewGroup, false);
        if (z4) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
