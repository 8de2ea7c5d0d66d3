/*
 * Wraps the item_home_hormone_title layout, whose only view is an AppCompatTextView. bind casts
 * rootView once and passes that one object as both rootView and titleText, so the two fields are
 * always the same view.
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

public final class ItemHomeHormoneTitleBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView titleText;

  public ItemHomeHormoneTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHormoneTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHormoneTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_hormone_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHormoneTitleBinding bind(@NonNull View rootView) {
    // Explicit because a null would pass the cast below and reach the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is some other view type.
    AppCompatTextView titleText = (AppCompatTextView) rootView;

    return new ItemHomeHormoneTitleBinding(titleText, titleText);
  }
}
