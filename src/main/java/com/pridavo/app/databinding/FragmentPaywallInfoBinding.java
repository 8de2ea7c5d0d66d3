/*
 * Declares the data binding base for the paywall info layout: a toolbar, a NestedScrollView, a
 * FrameLayout, a plain button, a GlowButton and three text views for title, body and footer. The
 * static bind and inflate methods give the layout ID to ViewDataBinding, which builds the concrete
 * subclass, and return it typed as this class. The constructor stores each view it receives in a
 * final field.
 */
package com.pridavo.app.databinding;

import databinder.DataBinderMapperHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.sanojpunchihewa.glowbutton.GlowButton;
import com.pridavo.app.R;
import com.pridavo.app.view.AppToolbar;

public abstract class FragmentPaywallInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView bodyText;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final GlowButton glowButton;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppToolbar toolbar;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Argument order is firstButton, titleText, bodyText, glowButton, footerText, frameLayout,
     * scrollView, toolbar. The three text views share a type, so swapping two still compiles but
     * wires the wrong view to a field.
     */
    public FragmentPaywallInfoBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, GlowButton glowButton2, AppCompatTextView appCompatTextView3, FrameLayout frameLayout2, NestedScrollView nestedScrollView, AppToolbar appToolbar) {
        // Zero observable fields are registered for this layout.
        super(obj, view, 0);
        this.firstButton = appCompatButton;
        this.titleText = appCompatTextView;
        this.bodyText = appCompatTextView2;
        this.glowButton = glowButton2;
        this.footerText = appCompatTextView3;
        this.frameLayout = frameLayout2;
        this.scrollView = nestedScrollView;
        this.toolbar = appToolbar;
    }

    public static FragmentPaywallInfoBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passes a null component; the layout ID decides which concrete binding is returned.
        return (FragmentPaywallInfoBinding) ViewDataBinding.bind(null, view, R.layout.fragment_paywall_info);
    }

    @NonNull
    public static FragmentPaywallInfoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z4) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards with a null component to the deprecated four argument overload.
        return inflate(layoutInflater, viewGroup, z4, null);
    }

    @Deprecated
    @NonNull
    public static FragmentPaywallInfoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z4, Object obj) {
        // inflateInternal attaches the view to viewGroup when z4 is true, so viewGroup must be
        // non-null in that case.
        return (FragmentPaywallInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_paywall_info, viewGroup, z4, obj);
    }

    @NonNull
    public static FragmentPaywallInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates with no parent, so the returned binding's root is not attached to any
        // container.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentPaywallInfoBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        // Equivalent to the parented overload with viewGroup null and z4 false.
        return (FragmentPaywallInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_paywall_info, null, false, obj);
    }
}
