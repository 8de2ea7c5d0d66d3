/*
 * Holds the root of the screen scroller item layout as a plain View, with no child references.
 * Inflation always finishes in bind, which only rejects a null root, so a root of any view type is
 * accepted.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;

public final class ItemScreenScrollerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ItemScreenScrollerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenScrollerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true; that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_screen_scroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenScrollerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null argument at run time, so the method checks
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemScreenScrollerBinding(rootView);
  }
}
