/*
 * Concrete binding for the partners list layout; it resolves its views through mapBindings and
 * tracks pending work in a dirty flag word. The constructor marks the binding dirty and requests a
 * rebind, and executeBindings later clears the flags. Until executeBindings runs,
 * hasPendingBindings reports true.
 */
package com.pridavo.app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.app.R;

public final class FragmentPartnersListBindingImpl extends FragmentPartnersListBinding {
    /**
     * Maps view IDs to slots in the bindings array: the recycler view goes to slot 1 and the
     * button to slot 2, while slot 0 holds the root.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerView, 1);
        sparseIntArray.put(2131296427, 2);
    }

    public FragmentPartnersListBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots cover the root and the two mapped views, so the array indices used by the
        // private constructor range from 0 to 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewsWithIds));
    }

    // Receives the mapped views so they can be handed to the super constructor
    private FragmentPartnersListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatButton) bindings[2], (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
        // The flags start with every bit set and are then narrowed to a single bit below;
        // hasPendingBindings treats both values the same, because each is nonzero.
        this.dirtyFlags = -1;
        // Clears the tag on the root layout, which mapBindings has already used.
        this.layout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules a pass that calls executeBindings; until that pass runs, hasPendingBindings
        // returns true.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // This layout binds no variables, so executing bindings only clears the flags.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
