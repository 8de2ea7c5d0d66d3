/*
 * Wraps a single-view row whose root is an AppCompatButton, inflated from the
 * recycler_item_usage_purpose layout. bind only rejects a null root and casts it; it does no child
 * lookups.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;

public final class RecyclerItemVelvoVelBinding implements ViewBinding {
  @NonNull
  public final AppCompatButton rootView;

  public RecyclerItemVelvoVelBinding(@NonNull AppCompatButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemVelvoVelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemVelvoVelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached; a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.recycler_item_usage_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemVelvoVelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AppCompatButton makes this cast throw ClassCastException.
    AppCompatButton appCompatButton = (AppCompatButton) rootView;
    return new RecyclerItemVelvoVelBinding(appCompatButton);
  }
}
