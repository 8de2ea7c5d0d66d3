/*
 * View binding for a layout with a ScrollView root, holding a button, a number picker and a
 * toolbar. bind checks four children in order: the button, the picker, a text view and the
 * toolbar. The first one that is missing stops the lookup and throws an exception naming that
 * view. If all four are found, everything except the text view goes to the constructor.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.pridavo.app.view.AppToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPeriodLengthBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final NumberPicker picker;
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final AppToolbar toolbar;

    public FragmentPeriodLengthBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton button, @NonNull NumberPicker picker, @NonNull AppToolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.picker = picker;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPeriodLengthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPeriodLengthBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater use it only to build layout params.
        // Attaching happens in the next step, when requested, and then parent must not be null.
        View root = inflater.inflate(2131492962, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPeriodLengthBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup runs only when the previous view was found. The id of the first missing view
        // is the one reported.
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131296454);
        if (button != null) {
            NumberPicker picker = (NumberPicker) ViewBindings.findChildViewById(rootView, 2131296872);
            if (picker != null) {
                // The unit text view must exist for bind to succeed, but the binding stores no
                // reference to it.
                AppCompatTextView unitText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297134);
                if (unitText != null) {
                    AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, 2131297175);
                    if (toolbar != null) {
                        // The root is cast to ScrollView. A different root type throws
                        // ClassCastException.
                        return new FragmentPeriodLengthBinding((ScrollView) rootView, button, picker, toolbar);
                    }
                    id = 2131297175;
                } else {
                    id = 2131297134;
                }
            } else {
                id = 2131296872;
            }
        } else {
            id = 2131296454;
        }
        // Example: if the button and picker exist but the unit text is missing, id holds the unit
        // text's id. The message then carries the resource name that getResourceName returns for
        // it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
