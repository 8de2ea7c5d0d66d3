/*
 * Binds the hub layout's views. inflate builds the view tree, and bind looks up the progress bar
 * and the EvdadexWebView under the given root, which must itself be a ConstraintLayout. Callers
 * then reach the views through the final fields, and getRoot returns the root layout. A layout
 * that lacks either child fails at once with an exception naming the missing ID.
 */
package io.evdadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridavo.app.R;
import io.evdadex.android.views.EvdadexWebView;

import androidx.viewbinding.ViewBindings;

public final class HubViewLayoutBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final EvdadexWebView webView;

    public HubViewLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ProgressBar progressBar,
            @NonNull EvdadexWebView webView) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HubViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HubViewLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent without
        // attaching the view; attaching is done by hand just below, so attachToParent true needs a
        // non-null parent or addView throws.
        View root = inflater.inflate(R.layout.hub_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HubViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID under check, so a break out of this block reports the first view
        // found missing; progress_bar is checked before web_view.
        missingId:
        {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.web_view;
            EvdadexWebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
            if (webView == null) {
                break missingId;
            }

            return new HubViewLayoutBinding((ConstraintLayout) rootView, progressBar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
