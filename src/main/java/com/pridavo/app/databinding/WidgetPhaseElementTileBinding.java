/*
 * Binds the phase element tile layout, whose root is a ConstraintLayout. bind requires five views
 * under the root in a fixed order: two Barriers with the start and top ids, two images and a text
 * view. It keeps the last three, each image under two names. The inflate methods create the layout
 * detached, add it to a parent only when asked, and then bind the new root. The first view not
 * found stops binding with an exception naming its id.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetPhaseElementTileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatImageView secondImageView;

    @NonNull
    public final AppCompatTextView textView;

    // Names the screen reads, bound to the views of the layout.
    @NonNull
    public final AppCompatImageView imageViewIcon;

    @NonNull
    public final AppCompatImageView imageViewLock;

    public WidgetPhaseElementTileBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageView,
            @NonNull AppCompatImageView secondImageView,
            @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.textView = textView;
        // imageView and secondImageView come from the view13 and view14 ids, and imageViewIcon and
        // imageViewLock are the same two objects under other names.
        this.imageViewIcon = imageView;
        this.imageViewLock = secondImageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetPhaseElementTileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetPhaseElementTileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only, and attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.widget_phase_element_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetPhaseElementTileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The two Barriers are checked for presence and then dropped.
            id = R.id.start;
            Barrier start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }
            id = R.id.top;
            Barrier top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }
            id = R.id.view13;
            AppCompatImageView view13 = ViewBindings.findChildViewById(rootView, id);
            if (view13 == null) {
                break missingId;
            }
            id = R.id.view14;
            AppCompatImageView view14 = ViewBindings.findChildViewById(rootView, id);
            if (view14 == null) {
                break missingId;
            }
            // The text view is found under the dayChar id, the same id name the fertility header
            // binding requires, and is stored as textView.
            id = R.id.dayChar;
            AppCompatTextView view15 = ViewBindings.findChildViewById(rootView, id);
            if (view15 == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException, after all
            // five lookups have succeeded.
            return new WidgetPhaseElementTileBinding((ConstraintLayout) rootView, view13, view14, view15);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
