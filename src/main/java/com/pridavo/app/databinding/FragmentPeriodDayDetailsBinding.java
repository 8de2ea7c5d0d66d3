/*
 * Abstract data binding for a layout of day details. A subclass passes the layout's views to the
 * constructor, which stores them as typed fields. The constructor also finds two more views under
 * root by id. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this class's layout id, and the results are cast to this type. The overloads without a
 * component first read DataBinderMapperHolder.mapper.
 */
package com.pridavo.app.databinding;

import databinder.DataBinderMapperHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.pridavo.app.presentation.widget.phaseelementslist.PhaseElementListWidget;

public abstract class FragmentPeriodDayDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView dayTitle;
    @NonNull
    public final ConstraintLayout detailsContainer;
    @NonNull
    public final PhaseElementListWidget elementList;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView phaseText;
    @NonNull
    public final AppCompatTextView valueText;

    // Names the screen reads, bound to the views of the layout.
    @NonNull
    public final AppCompatImageView moonIv;

    @NonNull
    public final AppCompatTextView noteText;

    public FragmentPeriodDayDetailsBinding(Object bindingComponent, View root, AppCompatTextView dayTitle, ConstraintLayout detailsContainer, AppCompatTextView dateText, AppCompatTextView phaseText, AppCompatImageView iconImage, AppCompatTextView valueText, AppCompatTextView labelText, PhaseElementListWidget elementList) {
        // The trailing 0 tells ViewDataBinding that this binding tracks no observable local
        // fields.
        super(bindingComponent, root, 0);
        this.dayTitle = dayTitle;
        this.detailsContainer = detailsContainer;
        this.dateText = dateText;
        this.phaseText = phaseText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.labelText = labelText;
        this.elementList = elementList;
        // moonIv and noteText are found by searching under root during construction rather than
        // being passed in. If either id is absent, that field is left null.
        this.moonIv = root.findViewById(com.pridavo.app.R.id.moonIv);
        this.noteText = root.findViewById(com.pridavo.app.R.id.noteText);
    }

    @NonNull
    public static FragmentPeriodDayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Reading the shared mapper makes sure DataBindingUtil is initialized.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards to the deprecated two-argument overload with a null component, so the view is
        // not attached to any parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentPeriodDayDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards the caller's root and attach choice, with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentPeriodDayDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only if the object returned for this layout id is this class or a
        // subclass. Any other type throws ClassCastException.
        return (FragmentPeriodDayDetailsBinding) ViewDataBinding.inflateInternal(inflater, 2131492961, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPeriodDayDetailsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return (FragmentPeriodDayDetailsBinding) ViewDataBinding.inflateInternal(inflater, 2131492961, null, false, component);
    }

    public static FragmentPeriodDayDetailsBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Unlike the inflate overloads, this result carries no NonNull mark. It comes from
        // ViewDataBinding.bind with a null component and the same layout id that inflate uses.
        return (FragmentPeriodDayDetailsBinding) ViewDataBinding.bind(null, view, 2131492961);
    }
}
