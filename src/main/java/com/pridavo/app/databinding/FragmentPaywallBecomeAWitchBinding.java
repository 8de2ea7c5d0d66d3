/*
 * Binds the become a witch paywall layout: a ConstraintLayout with a GlowButton, a toolbar and
 * text views, exposed through final fields. bind looks up six children in order and throws on the
 * first one missing. Four of those children are stored, while an image view and one text view are
 * only checked for presence. The inflate overloads inflate the layout unattached and pass it to
 * bind, and getRoot returns the ConstraintLayout.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sanojpunchihewa.glowbutton.GlowButton;
import com.pridavo.app.R;
import com.pridavo.app.view.AppToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPaywallBecomeAWitchBinding implements ViewBinding {

    @NonNull
    public final GlowButton button;

    @NonNull
    public final AppCompatTextView bodyText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppToolbar toolbar;

    /**
     * Parameter order differs from field order: the second text view argument becomes bodyText and
     * comes after the toolbar, while the first becomes titleText.
     */
    public FragmentPaywallBecomeAWitchBinding(@NonNull ConstraintLayout constraintLayout, @NonNull GlowButton glowButton, @NonNull AppCompatTextView appCompatTextView, @NonNull AppToolbar appToolbar, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootLayout = constraintLayout;
        this.button = glowButton;
        this.titleText = appCompatTextView;
        this.bodyText = appCompatTextView2;
        this.toolbar = appToolbar;
    }

    @NonNull
    public static FragmentPaywallBecomeAWitchBinding bind(@NonNull View view) {
        // i5 holds the ID of the lookup in progress so the exception can name it. The button and
        // two text views use literal IDs rather than R.id constants.
        int i5 = 2131296425;
        GlowButton glowButton = (GlowButton) ViewBindings.findChildViewById(view, 2131296425);
        if (glowButton != null) {
            i5 = 2131296480;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131296480);
            if (appCompatTextView != null) {
                i5 = R.id.titleTimeLimit;
                // titleTimeLimit and topText must exist for bind to succeed, but they are not
                // passed to the constructor or stored.
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.titleTimeLimit);
                if (appCompatImageView != null) {
                    i5 = R.id.toolbar;
                    AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (appToolbar != null) {
                        i5 = R.id.topText;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.topText);
                        if (appCompatTextView3 != null) {
                            i5 = 2131297213;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297213);
                            if (appCompatTextView4 != null) {
                                // appCompatTextView becomes titleText and appCompatTextView4
                                // becomes bodyText; appCompatTextView3 and the image view are only
                                // checked for presence.
                                return new FragmentPaywallBecomeAWitchBinding((ConstraintLayout) view, glowButton, appCompatTextView, appToolbar, appCompatTextView4);
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view but topText is present, i5 holds R.id.topText when the loop
        // of checks stops, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i5)));
    }

    @NonNull
    public static FragmentPaywallBecomeAWitchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentPaywallBecomeAWitchBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z4) {
        // The parent only supplies layout params during inflation; with z4 true the view is added
        // afterwards, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_paywall_become_a_witch, viewGroup, false);
        if (z4) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
