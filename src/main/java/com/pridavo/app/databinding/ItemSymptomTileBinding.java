package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.app.R;
import com.pridavo.app.presentation.widget.symptomtile.SymptomTileWidget;

import androidx.viewbinding.ViewBinding;

/**
 * Binds item_symptom_tile, whose root is the SymptomTileWidget; no child views are exposed.
 */
public final class ItemSymptomTileBinding implements ViewBinding {
  @NonNull
  public final SymptomTileWidget rootView;

  public ItemSymptomTileBinding(@NonNull SymptomTileWidget rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSymptomTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSymptomTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_symptom_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSymptomTileBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a SymptomTileWidget.
    SymptomTileWidget symptomTileWidget = (SymptomTileWidget) rootView;
    return new ItemSymptomTileBinding(symptomTileWidget);
  }
}
