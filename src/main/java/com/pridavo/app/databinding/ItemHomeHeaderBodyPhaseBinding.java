/*
 * Binds the item_home_header_body_phase layout to a typed holder with its root ConstraintLayout
 * and one text view, phaseText. bind finds that text view under the id R.id.dayText, casts it to
 * AppCompatTextView and passes it with the root to the constructor. If the view is absent, bind
 * throws with the resource name of that id.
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

public final class ItemHomeHeaderBodyPhaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView phaseText;

  public ItemHomeHeaderBodyPhaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView phaseText) {
    this.rootView = rootView;
    this.phaseText = phaseText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderBodyPhaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderBodyPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_header_body_phase, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderBodyPhaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dayText;
      // The cast throws ClassCastException if the view with this id is not an AppCompatTextView;
      // only a null result takes the missing-view path.
      AppCompatTextView phaseText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (phaseText == null) {
        break missingId;
      }

      return new ItemHomeHeaderBodyPhaseBinding((ConstraintLayout) rootView, phaseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
