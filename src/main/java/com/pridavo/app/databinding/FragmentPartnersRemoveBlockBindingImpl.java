/*
 * Concrete binding for the remove block layout. It receives its views already resolved and tracks
 * pending bindings with a dirty flag word.
 */
package com.pridavo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridavo.app.R;

public final class FragmentPartnersRemoveBlockBindingImpl extends FragmentPartnersRemoveBlockBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Assigns slot numbers to view IDs: two text views by literal ID at slots 1 and 2,
        // actionText at slot 3, and the button by literal ID at slot 4.
        sparseIntArray.put(2131297209, 1);
        sparseIntArray.put(2131297215, 2);
        sparseIntArray.put(R.id.actionText, 3);
        sparseIntArray.put(2131296427, 4);
    }

    public FragmentPartnersRemoveBlockBindingImpl(Object obj, View view, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // Passes the views straight through to the superclass. This constructor neither requests a
        // rebind nor sets dirtyFlags, so the flags keep their default of zero.
        super(obj, view, appCompatButton, constraintLayout, appCompatTextView, appCompatTextView2, appCompatTextView3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so clearing the flags is the whole of executing bindings.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns false right after construction, and stays false unless dirtyFlags is set to
            // a nonzero value.
            return this.dirtyFlags != 0;
        }
    }
}
