/*
 * Binds the period angular layout while keeping only its root view. bind requires three views
 * under the root, in the order arcView, arrowImage and icon, and throws naming the first id not
 * found; the views it finds are not stored. inflate adds the layout to a parent and binds that
 * parent.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.pridavo.app.R;
import com.pridavo.app.view.GradientCircleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetPeriodAngularBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public WidgetPeriodAngularBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetPeriodAngularBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.arcView;
            // The view under arcView is assigned as GradientCircleView and the other two as
            // AppCompatImageView, so a view of another type fails with ClassCastException.
            GradientCircleView arcView = ViewBindings.findChildViewById(rootView, id);
            if (arcView == null) {
                break missingId;
            }
            id = R.id.arrowImage;
            AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            return new WidgetPeriodAngularBinding(rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WidgetPeriodAngularBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views become children of parent, and bind then checks parent for the three ids.
        inflater.inflate(R.layout.widget_period_angular, parent);
        return bind(parent);
    }
}
