/*
 * Binds the hormone-tiles list layout. bind looks up one required RecyclerView with the
 * recyclerViewHormones id under a root and stores it with the root, and inflate attaches the
 * layout to a parent before binding that parent. With no such view, bind throws and names the id
 * in its message.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetHormoneTilesListBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public WidgetHormoneTilesListBinding(@NonNull View rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetHormoneTilesListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The field recyclerView holds the view found under the recyclerViewHormones id.
            id = R.id.recyclerViewHormones;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new WidgetHormoneTilesListBinding(rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WidgetHormoneTilesListBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views go into parent, and the next call searches parent for them, so getRoot returns
        // parent itself.
        inflater.inflate(R.layout.widget_hormone_tiles_list, parent);
        return bind(parent);
    }
}
