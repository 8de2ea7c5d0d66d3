/*
 * Binds the views of the fertility home-header layout. bind checks in order that three views exist
 * under a root and keeps only the root and the view with the textView id. inflate first adds the
 * layout's views to a parent and then binds that parent, so the parent becomes rootView.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetHomeHeaderFertilityBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView textView;

    public WidgetHomeHeaderFertilityBinding(@NonNull View rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetHomeHeaderFertilityBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id just
        // tried; if dayChar and dayText are found but textView is not, the message names textView.
        missingId: {
            id = R.id.dayChar;
            // dayChar and dayText have to be present, but neither is stored in the binding.
            AppCompatTextView dayChar = ViewBindings.findChildViewById(rootView, id);
            if (dayChar == null) {
                break missingId;
            }
            id = R.id.dayText;
            TextView dayText = ViewBindings.findChildViewById(rootView, id);
            if (dayText == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new WidgetHomeHeaderFertilityBinding(rootView, textView);
        }
        // getResourceName gives the full name, such as "com.pridavo.app:id/dayText", and throws
        // NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WidgetHomeHeaderFertilityBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.widget_home_header_fertility, parent);
        return bind(parent);
    }
}
