/*
 * Wires the friend-row layout to its data-binding base class. The public constructor maps the
 * inflated views into an array, and the private one hands the friend widget at index 1 to the
 * superclass and tags the root. It then marks itself dirty and asks for a rebind.
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock: any nonzero
 * value means a rebind is pending, and executeBindings resets it to zero.
 */
package com.pridavo.app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pridavo.app.R;
import com.pridavo.app.presentation.main.syncwithfriends.widget.friends.ItemFriendWidget;

public final class ItemFriendBindingImpl extends ItemFriendBinding {

    /**
     * Maps a view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * friend_widget lands in slot 1, which the private constructor casts to ItemFriendWidget.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.friend_widget, 1);
    }

    public long mDirtyFlags = -1L;

    public ItemFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.pridavo.app.presentation.main.syncwithfriends.widget.friends.ItemFriendWidget) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Mark every binding as dirty, then schedule a rebind.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
