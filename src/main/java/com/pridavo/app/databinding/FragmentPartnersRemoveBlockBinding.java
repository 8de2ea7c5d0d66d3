/*
 * Declares the data binding base for the remove block layout: a ConstraintLayout with a button and
 * three text views for title, body and action. The static bind and inflate methods hand the layout
 * ID to ViewDataBinding, which produces the concrete subclass, so callers receive that subclass
 * through this type. Each field is final and set once in the constructor.
 */
package com.pridavo.app.databinding;

import databinder.DataBinderMapperHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.pridavo.app.R;

public abstract class FragmentPartnersRemoveBlockBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final AppCompatTextView bodyText;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Arguments are positional, and the three text views fill titleText, bodyText and actionText
     * in that order. Swapping two of them still compiles but wires the wrong view to a field.
     */
    public FragmentPartnersRemoveBlockBinding(Object obj, View view, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // Registers zero observable fields with the superclass.
        super(obj, view, 0);
        this.button = appCompatButton;
        this.layout = constraintLayout;
        this.titleText = appCompatTextView;
        this.bodyText = appCompatTextView2;
        this.actionText = appCompatTextView3;
    }

    public static FragmentPartnersRemoveBlockBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The layout ID selects which concrete binding ViewDataBinding builds, and the component
        // is null.
        return (FragmentPartnersRemoveBlockBinding) ViewDataBinding.bind(null, view, R.layout.fragment_partners_remove_block);
    }

    @NonNull
    public static FragmentPartnersRemoveBlockBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z4) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Uses a null component and lets the deprecated four argument overload do the inflating.
        return inflate(layoutInflater, viewGroup, z4, null);
    }

    @Deprecated
    @NonNull
    public static FragmentPartnersRemoveBlockBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z4, Object obj) {
        // When z4 is true, inflateInternal attaches the new view to viewGroup, so a null viewGroup
        // is only valid with z4 false.
        return (FragmentPartnersRemoveBlockBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_partners_remove_block, viewGroup, z4, obj);
    }

    @NonNull
    public static FragmentPartnersRemoveBlockBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates without a parent, so the result is unattached.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentPartnersRemoveBlockBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        // Same as the parented overload with viewGroup null and z4 false.
        return (FragmentPartnersRemoveBlockBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_partners_remove_block, null, false, obj);
    }
}
