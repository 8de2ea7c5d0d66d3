/*
 * Gives typed access to the wheel picker layout's views. The public constructor maps the view tree
 * once, passes the view registered under wheel_view (slot 1) to the superclass as an OldWheelView,
 * and clears the root's tag. executeBindings sets no view values, so the dirty flags only track
 * the one initial rebind that the constructor requests, and executeBindings clears it.
 */
package com.pridavo.app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pridavo.app.R;
import com.pridavo.app.presentation.widget.wheelView.OldWheelView;

public final class WidgetWheelPickerBindingImpl extends WidgetWheelPickerBinding {

    public long mDirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.wheel_view, 1);
    }

    public WidgetWheelPickerBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills a two-slot array: slot 0 is the root ConstraintLayout, and slot 1 is
        // the view whose id sViewsWithIds maps to 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    private WidgetWheelPickerBindingImpl(DataBindingComponent dataBindingComponent, View view,
	Object[] objArr) {
        super(dataBindingComponent, view
            , (OldWheelView) objArr[1]
            );
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
}
