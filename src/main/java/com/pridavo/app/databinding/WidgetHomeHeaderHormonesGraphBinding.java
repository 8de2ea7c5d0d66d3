/*
 * Binds the hormones-graph home-header layout by looking up one required HomeHeaderRecyclerView
 * under a root and exposing it under two field names. inflate adds the layout's views to the given
 * parent and binds the parent itself, so getRoot returns that parent.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pridavo.app.R;
import com.pridavo.app.presentation.widget.homeheader.HomeHeaderRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetHomeHeaderHormonesGraphBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final HomeHeaderRecyclerView recyclerView;

    // Names the screen reads, bound to the views of the layout.
    @NonNull
    public final HomeHeaderRecyclerView rvGraph;

    public WidgetHomeHeaderHormonesGraphBinding(@NonNull View rootView,
            @NonNull HomeHeaderRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        // rvGraph and recyclerView point to the same view, so settings applied through either name
        // are seen through the other.
        this.rvGraph = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetHomeHeaderHormonesGraphBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerViewGraph;
            HomeHeaderRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new WidgetHomeHeaderHormonesGraphBinding(rootView, recyclerView);
        }
        // This is reached only when the recyclerViewGraph lookup fails, and getResourceName turns
        // that id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WidgetHomeHeaderHormonesGraphBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a non-null parent attaches the new views to it; the return value is
        // ignored and bind searches parent instead.
        inflater.inflate(R.layout.widget_home_header_hormones_graph, parent);
        return bind(parent);
    }
}
