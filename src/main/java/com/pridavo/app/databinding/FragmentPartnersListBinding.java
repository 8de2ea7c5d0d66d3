/*
 * Declares the data binding base for the partners list layout: a ConstraintLayout root holding a
 * button and a RecyclerView. The static bind and inflate methods delegate to ViewDataBinding,
 * which uses the layout ID to build the concrete binding, so callers receive a subclass instance
 * typed as this class. The constructor stores the three views it is given and passes the root on
 * to the superclass.
 */
package com.pridavo.app.databinding;

import databinder.DataBinderMapperHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.app.R;

public abstract class FragmentPartnersListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentPartnersListBinding(Object obj, View view, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, RecyclerView recyclerView2) {
        // The zero tells ViewDataBinding that this layout has no observable fields to track.
        super(obj, view, 0);
        this.button = appCompatButton;
        this.layout = constraintLayout;
        this.recyclerView = recyclerView2;
    }

    public static FragmentPartnersListBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passes a null binding component; the layout ID decides which concrete binding is
        // returned, and the cast relies on that mapping.
        return (FragmentPartnersListBinding) ViewDataBinding.bind(null, view, R.layout.fragment_partners_list);
    }

    @NonNull
    public static FragmentPartnersListBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z4) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards with a null component to the four argument overload, which is marked
        // deprecated, so callers use this signature instead.
        return inflate(layoutInflater, viewGroup, z4, null);
    }

    @Deprecated
    @NonNull
    public static FragmentPartnersListBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z4, Object obj) {
        // inflateInternal inflates the layout into viewGroup, attaching it when z4 is true, then
        // binds it. The cast is needed because the concrete type is chosen through the layout ID.
        return (FragmentPartnersListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_partners_list, viewGroup, z4, obj);
    }

    @NonNull
    public static FragmentPartnersListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // With no parent, the view is inflated unattached and carries no layout params from a
        // container.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentPartnersListBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        return (FragmentPartnersListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_partners_list, null, false, obj);
    }
}
