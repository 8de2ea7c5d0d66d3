/*
 * Binds R.layout.item_empty, a ConstraintLayout with no bound children, so the binding carries
 * only the root. inflate creates the view, and bind just checks for null and casts.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;

public final class ItemEmptyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ItemEmptyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView. There are no child
        // IDs to report.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout fails here with ClassCastException.
        return new ItemEmptyBinding((ConstraintLayout) rootView);
    }
}
