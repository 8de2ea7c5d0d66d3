/*
 * Concrete binding for the manage-subscription layout. The public constructor maps the inflated
 * tree into a seven-slot array using the id table, and the private constructor passes typed slots
 * to the base class. mDirtyFlags tracks whether a rebind is pending; with no variables to apply,
 * executeBindings only clears it.
 */
package com.pridavo.app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pridavo.app.R;
import com.pridavo.app.view.AppToolbar;

public final class FragmentManageSubscriptionBindingImpl extends FragmentManageSubscriptionBinding  {

  /**
   * Gives each view id its slot in the bindings array. Slot 0 is not listed; it is read as the
   * root ConstraintLayout in the constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appToolbar, 1);
    sViewsWithIds.put(R.id.renewalText, 2);
    sViewsWithIds.put(R.id.planText, 3);
    sViewsWithIds.put(R.id.detailText, 4);
    sViewsWithIds.put(R.id.cancelButton, 5);
    sViewsWithIds.put(R.id.statusText, 6);
  }

  /**
   * Starts with all bits set. The constructor narrows it to bit 0. Any nonzero value counts as a
   * pending rebind.
   */
  public long mDirtyFlags = -1L;

  public FragmentManageSubscriptionBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root in slot 0 plus the six ids in sViewsWithIds, numbered 1 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private FragmentManageSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatTextView) bindings[6]
        , (AppCompatButton) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppToolbar) bindings[1]
        );
    // The view at index 4 has no field; only its type is checked.
    AppCompatTextView detailText = (AppCompatTextView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view's tag, which ViewDataBinding uses to find the binding
    // for that view later.
    setRootTag(root);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Because bit 0 was set just above, hasPendingBindings returns true until the scheduled rebind
    // runs executeBindings.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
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
}
