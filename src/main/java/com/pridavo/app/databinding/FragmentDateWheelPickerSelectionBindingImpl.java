/*
 * Concrete binding that pulls the tagged views out of the inflated layout and feeds them to the
 * abstract base. It tracks pending work with dirtyFlags, guarded by the instance lock. There are
 * no variables, so executeBindings only clears the flags.
 */
package com.pridavo.app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pridavo.app.presentation.widget.wheelView.picker.WheelPickerWidget;

public final class FragmentDateWheelPickerSelectionBindingImpl extends FragmentDateWheelPickerSelectionBinding {

    /**
     * Maps view ids to slots in the bindings array: slots 1 to 4 hold these views, and slot 0
     * holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296697, 1);
        sViewsWithIds.put(2131296927, 2);
        sViewsWithIds.put(2131297260, 3);
        sViewsWithIds.put(2131297001, 4);
    }

    public FragmentDateWheelPickerSelectionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array by walking the root, one slot per tagged view or
        // listed id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentDateWheelPickerSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes wheelPicker and slot 4 becomes button, following the order of
        // sViewsWithIds rather than the argument order.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (AppCompatButton) bindings[4]
            , (WheelPickerWidget) bindings[3]
            );
        // Clears the tag mapBindings used to find the root layout.
        this.root.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit once the super constructor returns. This block then
        // lowers dirtyFlags to 1, so one rebind is pending.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the pending flag. Until then hasPendingBindings
        // returns true.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind has been requested but executeBindings has not run
            // since.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No variables or expressions exist to bind, so resetting the flags is the only work.
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
