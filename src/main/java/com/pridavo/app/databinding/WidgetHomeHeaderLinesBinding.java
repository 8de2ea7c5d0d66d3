/*
 * Binds the lines home-header layout. bind requires three views under the root, checked in the
 * order imageView, recyclerViewLines, viewDivider, and stores the first two, each under two names.
 * inflate adds the layout to the given parent and then binds the parent, so the parent becomes
 * rootView.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.pridavo.app.R;
import com.pridavo.app.presentation.widget.homeheader.HomeHeaderRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetHomeHeaderLinesBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final HomeHeaderRecyclerView recyclerView;

    // Names the screen reads, bound to the views of the layout.
    @NonNull
    public final HomeHeaderRecyclerView rvLines;

    @NonNull
    public final AppCompatImageView ivLineIndicator;

    public WidgetHomeHeaderLinesBinding(@NonNull View rootView,
            @NonNull AppCompatImageView imageView,
            @NonNull HomeHeaderRecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        // rvLines and ivLineIndicator are the same objects as recyclerView and imageView, so
        // either name can be used.
        this.rvLines = recyclerView;
        this.ivLineIndicator = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetHomeHeaderLinesBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out with id set to that view's id. For example, if the image and
        // list are found but viewDivider is not, the exception names viewDivider.
        missingId: {
            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.recyclerViewLines;
            HomeHeaderRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.viewDivider;
            // viewDivider only has to exist; it is checked but not kept in the binding.
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new WidgetHomeHeaderLinesBinding(rootView, imageView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WidgetHomeHeaderLinesBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflated views become children of parent, so bind must search parent for them.
        inflater.inflate(R.layout.widget_home_header_lines, parent);
        return bind(parent);
    }
}
