/*
 * Inflates or wraps the birth-control-method screen layout and keeps its next button, recycler
 * view and toolbar. actionButton and recyclerView are second names for the same button and list.
 * bind requires four children in order, the title text among them only checked, and throws an
 * exception naming the first one absent.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.app.view.AppToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBirthControlMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final RecyclerView rvBirthControlMethod;

  @NonNull
  public final AppToolbar toolbar;

  // Names the screen reads, bound to the views of the layout.
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Three views are passed in, and the two alias fields are derived from them, so they always
   * match nextBtn and rvBirthControlMethod.
   */
  public FragmentBirthControlMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton nextBtn, @NonNull RecyclerView rvBirthControlMethod,
      @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.rvBirthControlMethod = rvBirthControlMethod;
    this.toolbar = toolbar;
    // actionButton and nextBtn are one object, so a click listener set through either name
    // replaces the other's.
    this.actionButton = nextBtn;
    this.recyclerView = rvBirthControlMethod;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthControlMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthControlMethodBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(2131492932, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthControlMethodBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first missing view. Later
    // views are not searched.
    missingId: {
      id = 2131296454;
      AppCompatButton nextBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = 2131296958;
      RecyclerView rvBirthControlMethod = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBirthControlMethod == null) {
        break missingId;
      }

      // Required view that is checked but not kept as a field
      id = 2131297134;
      // A layout without this title text fails here, before the toolbar is looked up.
      AppCompatTextView titleTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = 2131297175;
      AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new FragmentBirthControlMethodBinding((ConstraintLayout) rootView, nextBtn,
          rvBirthControlMethod, toolbar);
    }
    // Only the first absent view in the order above is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
