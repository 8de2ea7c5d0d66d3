/*
 * Binds the on-this-day tile layout while keeping only its root view. bind requires six views
 * under the root: a GlowButton, two Guidelines, an image and two text views, checked in that
 * order. It throws naming the first id not found, and none of the six views is stored. inflate
 * adds the layout to a parent and binds that parent.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.sanojpunchihewa.glowbutton.GlowButton;
import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetOnThisDayTileBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public WidgetOnThisDayTileBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetOnThisDayTileBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup is a presence check only, so a caller who needs one of these views finds it
        // again from getRoot.
        missingId: {
            id = R.id.glowButton;
            GlowButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            // The views found under calendar and circle are assigned as Guideline, so a view of
            // another type there fails with ClassCastException.
            id = R.id.calendar;
            Guideline calendar = ViewBindings.findChildViewById(rootView, id);
            if (calendar == null) {
                break missingId;
            }
            id = R.id.circle;
            Guideline circle = ViewBindings.findChildViewById(rootView, id);
            if (circle == null) {
                break missingId;
            }
            id = R.id.imageTile;
            AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }
            id = R.id.textView1;
            AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }
            id = R.id.textView3;
            AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // This is reached only when all six lookups succeed.
            return new WidgetOnThisDayTileBinding(rootView);
        }
        // For example, if textView1 is found but textView3 is not, id holds R.id.textView3 and
        // that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WidgetOnThisDayTileBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.widget_on_this_day_tile, parent);
        return bind(parent);
    }
}
