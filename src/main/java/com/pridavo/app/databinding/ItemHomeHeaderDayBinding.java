/*
 * Wraps the item_home_header_day layout: bind finds the dayText child, and the constructor stores
 * it twice, as dayText and as tvTitle, beside the root ConstraintLayout. Callers may use either
 * field, and both point at the same view, so a change made through one shows through the other.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeHeaderDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dayText;

  // Names the screen reads, bound to the views of the layout.
  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemHomeHeaderDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dayText) {
    this.rootView = rootView;
    this.dayText = dayText;
    // tvTitle is the same object as dayText, so setting text through either field updates the one
    // view.
    this.tvTitle = dayText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. The view joins it only when attachToParent is
    // true, and that case needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_header_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dayText;
      AppCompatTextView dayText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      return new ItemHomeHeaderDayBinding((ConstraintLayout) rootView, dayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
