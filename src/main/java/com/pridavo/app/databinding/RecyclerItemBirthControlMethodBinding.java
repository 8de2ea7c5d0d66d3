/*
 * Binds a birth control method row: a ConstraintLayout root holding an icon image and a label
 * text, plus a check image. bind looks up the icon, then the label, and throws with the resource
 * name of the first one missing. The constructor then finds imageViewCheck through the root's
 * findViewById. Inflation always goes through bind, which attaches to the parent only when asked.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerItemBirthControlMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  // Names the screen reads, bound to the views of the layout.
  @NonNull
  public final AppCompatImageView imageViewCheck;

  public RecyclerItemBirthControlMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    // Filled at construction by findViewById on the root, which returns null if no descendant
    // carries that ID.
    this.imageViewCheck = rootView.findViewById(com.pridavo.app.R.id.imageViewCheck);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemBirthControlMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemBirthControlMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only with attachToParent false, since addView is called on it otherwise.
    View root = inflater.inflate(R.layout.recycler_item_birth_control_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemBirthControlMethodBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding the failed ID. For example, a missing label
    // leaves id at the second value, so the exception below names that resource.
    missingId: {
      id = 2131296694;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131297135;
      AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new RecyclerItemBirthControlMethodBinding((ConstraintLayout) rootView, icon, label);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
