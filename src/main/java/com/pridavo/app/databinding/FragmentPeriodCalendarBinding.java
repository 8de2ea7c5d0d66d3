/*
 * View binding for a layout built on a ConstraintLayout root. bind looks up eight child views by
 * id in a fixed order, stops at the first one that is missing and throws with that view's resource
 * name. Only two buttons, an inner ConstraintLayout, the calendar widget and a LinearLayout reach
 * the constructor. The constructor also fills two more fields of its own. buttonsContainer points
 * at the same view as contentLayout. pregnancyInfoContainer is searched under the root when the
 * binding is built.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridavo.app.presentation.widget.calendar.widgets.CalendarWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPeriodCalendarBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final CalendarWidget calendarWidget;
    @NonNull
    public final LinearLayout contentLayout;

    // Names the screen reads, bound to the views of the layout.
    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final LinearLayout pregnancyInfoContainer;

    public FragmentPeriodCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton, @NonNull ConstraintLayout root, @NonNull CalendarWidget calendarWidget, @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.root = root;
        this.calendarWidget = calendarWidget;
        this.contentLayout = contentLayout;
        // buttonsContainer and contentLayout hold the same LinearLayout, so a change made through
        // either name affects that one view.
        this.buttonsContainer = contentLayout;
        // This view is found by a search under rootView at construction, not in bind. If the
        // layout has no view with this id, findViewById leaves the field null.
        this.pregnancyInfoContainer = rootView.findViewById(com.pridavo.app.R.id.pregnancyInfoContainer);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPeriodCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPeriodCalendarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131492960, parent, false);
        // parent must be non-null here, because addView is called on it when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPeriodCalendarBinding bind(@NonNull View rootView) {
        int id;
        // Each required child is looked up only if the one before it was found. The first missing
        // child sets id and skips all later lookups, so the error names only that view.
        AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131296371);
        if (firstButton != null) {
            AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, 2131296372);
            if (secondButton != null) {
                ConstraintLayout root = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296474);
                if (root != null) {
                    CalendarWidget calendarWidget = (CalendarWidget) ViewBindings.findChildViewById(rootView, 2131296478);
                    if (calendarWidget != null) {
                        // The two text views and the image view must be present for bind to
                        // succeed, but they are not passed on, so the binding keeps no reference
                        // to them.
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296553);
                        if (appCompatTextView != null) {
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131296558);
                            if (appCompatTextView2 != null) {
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296797);
                                if (appCompatImageView != null) {
                                    LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131296939);
                                    if (contentLayout != null) {
                                        // The cast assumes the inflated root is a
                                        // ConstraintLayout. Any other root type throws
                                        // ClassCastException.
                                        return new FragmentPeriodCalendarBinding((ConstraintLayout) rootView, firstButton, secondButton, root, calendarWidget, contentLayout);
                                    }
                                    id = 2131296939;
                                } else {
                                    id = 2131296797;
                                }
                            } else {
                                id = 2131296558;
                            }
                        } else {
                            id = 2131296553;
                        }
                    } else {
                        id = 2131296478;
                    }
                } else {
                    id = 2131296474;
                }
            } else {
                id = 2131296372;
            }
        } else {
            id = 2131296371;
        }
        // Example: if the first button exists but the second does not, id holds the second
        // button's id. The message then ends with the resource name that getResourceName returns
        // for it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
