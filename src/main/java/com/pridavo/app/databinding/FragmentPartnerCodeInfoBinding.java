/*
 * Binds the views of the partner code info layout, a scroll view holding a button and a toolbar,
 * to final fields. A caller either uses one of the inflate overloads, which inflates the layout
 * and passes it to bind, or calls bind directly on a view it already has. bind resolves each
 * required child in turn and builds the binding, or throws as soon as one is missing. getRoot
 * returns the scroll view so the caller can attach it as the screen's content.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.pridavo.app.R;
import com.pridavo.app.view.AppToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPartnerCodeInfoBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final ScrollView rootScrollView;

    @NonNull
    public final AppToolbar toolbar;

    public FragmentPartnerCodeInfoBinding(@NonNull ScrollView scrollView, @NonNull AppCompatButton appCompatButton, @NonNull AppToolbar appToolbar) {
        this.rootScrollView = scrollView;
        this.button = appCompatButton;
        this.toolbar = appToolbar;
    }

    @NonNull
    public static FragmentPartnerCodeInfoBinding bind(@NonNull View view) {
        // i5 always holds the ID currently being looked up, so when a lookup returns null the
        // exception below names that ID. This first lookup uses a literal ID rather than an R.id
        // constant.
        int i5 = 2131296454;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131296454);
        if (appCompatButton != null) {
            i5 = 2131297125;
            // Both text views must be present for bind to succeed, but neither is kept in a field
            // or passed to the constructor.
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297125);
            if (appCompatTextView != null) {
                i5 = 2131297143;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131297143);
                if (appCompatTextView2 != null) {
                    i5 = R.id.toolbar;
                    AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (appToolbar != null) {
                        // The cast assumes the view passed in is the layout's root ScrollView. A
                        // root of another type fails here with ClassCastException instead of the
                        // missing view message.
                        return new FragmentPartnerCodeInfoBinding((ScrollView) view, appCompatButton, appToolbar);
                    }
                }
            }
        }
        // Reached on the first lookup that returns null. For example, if only the toolbar is
        // missing, i5 holds R.id.toolbar and the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i5)));
    }

    @NonNull
    public static FragmentPartnerCodeInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return rootScrollView;
    }

    @NonNull
    public static FragmentPartnerCodeInfoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z4) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params. The view is added below when z4 is true, and viewGroup must then
        // be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_partner_code_info, viewGroup, false);
        if (z4) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
