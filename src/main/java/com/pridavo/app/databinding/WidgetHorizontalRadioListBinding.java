/*
 * Binds the horizontal radio-list layout, holding only its root view. bind still requires a
 * RecyclerView with the rv_radio_buttons id under the root and throws, naming that id, when none
 * is found, but it does not keep the view. inflate adds the layout to a parent and binds that
 * parent.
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

public final class WidgetHorizontalRadioListBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public WidgetHorizontalRadioListBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetHorizontalRadioListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_radio_buttons;
            // The found list is used only for the presence check; with no field for it, a caller
            // reaches it through getRoot.
            RecyclerView rvRadioButtons = ViewBindings.findChildViewById(rootView, id);
            if (rvRadioButtons == null) {
                break missingId;
            }

            return new WidgetHorizontalRadioListBinding(rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WidgetHorizontalRadioListBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.widget_horizontal_radio_list, parent);
        return bind(parent);
    }
}
