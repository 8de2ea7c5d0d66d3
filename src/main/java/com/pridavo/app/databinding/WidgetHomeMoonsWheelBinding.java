/*
 * Binds the moons-wheel layout by looking up five required views under a root in a fixed order:
 * button, dial, frameLayout, imageView1 and wheelView. Four of them are kept, with imageView1
 * reachable as both imageView and ivMoonIndicator, while dial is only checked for presence.
 * inflate adds the layout's views to a parent and binds that parent. In either path, the first
 * view not found stops binding with an exception naming its id.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.pridavo.app.R;
import com.pridavo.app.presentation.widget.wheelView.WheelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetHomeMoonsWheelBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final FrameLayout layout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final WheelView wheelView;

    // Names the screen reads, bound to the views of the layout.
    @NonNull
    public final AppCompatImageView ivMoonIndicator;

    public WidgetHomeMoonsWheelBinding(@NonNull View rootView,
            @NonNull AppCompatButton button,
            @NonNull FrameLayout layout,
            @NonNull AppCompatImageView imageView,
            @NonNull WheelView wheelView) {
        this.rootView = rootView;
        this.button = button;
        this.layout = layout;
        this.imageView = imageView;
        this.wheelView = wheelView;
        // ivMoonIndicator is the same object as imageView, so a caller reading either one gets the
        // view found under the imageView1 id.
        this.ivMoonIndicator = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetHomeMoonsWheelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.dial;
            // dial has to exist but is not passed to the constructor, so the binding has no field
            // for it.
            LinearLayout dial = ViewBindings.findChildViewById(rootView, id);
            if (dial == null) {
                break missingId;
            }
            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.imageView1;
            AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }
            id = R.id.wheelView;
            WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
            if (wheelView == null) {
                break missingId;
            }

            // The constructor takes button, frame, image and wheel in that order. The frameLayout
            // view lands in the field named layout, and imageView1 lands in imageView.
            return new WidgetHomeMoonsWheelBinding(rootView, button, frameLayout, imageView1,
                    wheelView);
        }
        // id holds the last id tried, so if button, dial and frameLayout are found but imageView1
        // is not, the message names imageView1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WidgetHomeMoonsWheelBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.widget_home_moons_wheel, parent);
        return bind(parent);
    }
}
