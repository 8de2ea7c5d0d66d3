/*
 * View binding for a layout with a ConstraintLayout root. The layout holds a grid widget of phase
 * elements, an icon and three text views. inflate loads the layout without attaching it, adds it
 * to the parent only on request, and hands it to bind. bind looks up six children by id in nested
 * checks, each running only if the one before it succeeded. The first missing child turns into a
 * NullPointerException that carries its resource name. The scroll view must be present but is not
 * kept. The other five children and the root go to the constructor.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.pridavo.app.presentation.widget.phaseelementslist.PhaseElementGridWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPhaseMoreBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final PhaseElementGridWidget widget;

    /**
     * The parameter order follows bind's lookup order (widget first, then icon, then the three
     * texts) rather than the order of the field declarations.
     */
    public FragmentPhaseMoreBinding(@NonNull ConstraintLayout rootView, @NonNull PhaseElementGridWidget widget, @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView descriptionText) {
        this.rootView = rootView;
        this.widget = widget;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPhaseMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhaseMoreBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView on request means the returned binding
        // always wraps the inflated root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(2131492963, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhaseMoreBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order: widget, icon, scroll view, title, subtitle, description. Each
        // later branch is reached only when every earlier view exists.
        PhaseElementGridWidget widget = (PhaseElementGridWidget) ViewBindings.findChildViewById(rootView, 2131296549);
        if (widget != null) {
            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296717);
            if (iconView != null) {
                // The NestedScrollView must exist for bind to succeed, but it is only checked and
                // never stored.
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, 2131297013);
                if (nestedScrollView != null) {
                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297201);
                    if (titleText != null) {
                        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297202);
                        if (subtitleText != null) {
                            AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131297203);
                            if (descriptionText != null) {
                                // The root is cast to ConstraintLayout. Any other root type throws
                                // ClassCastException.
                                return new FragmentPhaseMoreBinding((ConstraintLayout) rootView, widget, iconView, titleText, subtitleText, descriptionText);
                            }
                            id = 2131297203;
                        } else {
                            id = 2131297202;
                        }
                    } else {
                        id = 2131297201;
                    }
                } else {
                    id = 2131297013;
                }
            } else {
                id = 2131296717;
            }
        } else {
            id = 2131296549;
        }
        // Example: if the widget, icon and scroll view are present but the title is missing, id
        // takes the title's id. The subtitle and description are never looked up, and the message
        // names only the title's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
