/*
 * Binds R.layout.item_day_list, a ConstraintLayout row with two text labels and three icons.
 * inflate creates the row and passes it to bind, which requires all five children by ID. bind
 * hands them to the constructor in the same order as its parameters. Both labels share one type
 * and all three icons share another, so that order alone keeps dayLabel, dateLabel and the icons
 * matched to their IDs.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDayListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView dayLabel;

    @NonNull
    public final AppCompatTextView dateLabel;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final AppCompatImageView thumbIcon;

    /**
     * Stores the five children as given. Swapping two same-typed arguments in bind would compile
     * but bind the wrong view.
     */
    public ItemDayListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView dayLabel, @NonNull AppCompatTextView dateLabel,
            @NonNull AppCompatImageView iconView, @NonNull AppCompatImageView statusIcon,
            @NonNull AppCompatImageView thumbIcon) {
        this.rootView = rootView;
        this.dayLabel = dayLabel;
        this.dateLabel = dateLabel;
        this.iconView = iconView;
        this.statusIcon = statusIcon;
        this.thumbIcon = thumbIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDayListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a parent with attachment false lets the row's layout_width and layout_height be
        // read against that parent type. Attachment is left to the code below.
        View root = inflater.inflate(R.layout.item_day_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDayListBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // dayLabel is checked first and thumbIcon last. A row missing only thumbIcon still makes
        // four successful lookups before throwing with thumbIcon's name.
        missingId: {
            id = R.id.dayLabel;
            AppCompatTextView dayLabel = ViewBindings.findChildViewById(rootView, id);
            if (dayLabel == null) {
                break missingId;
            }

            id = R.id.dateLabel;
            AppCompatTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
            if (dateLabel == null) {
                break missingId;
            }

            id = R.id.iconView;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.statusIcon;
            AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.thumbIcon;
            AppCompatImageView thumbIcon = ViewBindings.findChildViewById(rootView, id);
            if (thumbIcon == null) {
                break missingId;
            }

            // The cast requires the row root to be a ConstraintLayout, otherwise it throws
            // ClassCastException.
            return new ItemDayListBinding((ConstraintLayout) rootView, dayLabel, dateLabel,
                iconView, statusIcon, thumbIcon);
        }
        // The resource name reported is that of the last ID tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
