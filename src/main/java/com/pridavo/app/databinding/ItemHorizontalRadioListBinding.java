/*
 * Wraps the item_horizontal_radio_list layout, which is a single AppCompatTextView used as the
 * root. inflate creates it and optionally adds it to parent, and bind null-checks and casts it;
 * there are no child views to look up.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHorizontalRadioListBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public ItemHorizontalRadioListBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalRadioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_horizontal_radio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalRadioListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Inflating a layout whose root is not an AppCompatTextView makes this cast throw
    // ClassCastException.
    return new ItemHorizontalRadioListBinding((AppCompatTextView) rootView);
  }
}
