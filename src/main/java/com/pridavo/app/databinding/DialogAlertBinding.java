/*
 * Inflates the alert dialog layout, or wraps one that is already inflated, and keeps typed
 * references to its title, message, status text, icon, two buttons and button row. Both inflate
 * overloads end in bind. bind looks up each required child by id in a fixed order, then either
 * builds the holder or throws an exception that names the first view it could not find. The fields
 * are final and set once in the constructor, and each one points into the single view tree that
 * getRoot returns.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnFirst;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final AppCompatButton btnSecond;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final LinearLayoutCompat llButtons;

  @NonNull
  public final AppCompatTextView tvDialogMsg;

  @NonNull
  public final AppCompatTextView tvStatus;

  public DialogAlertBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btnFirst,
      @NonNull AppCompatTextView dialogTitle, @NonNull AppCompatButton btnSecond,
      @NonNull AppCompatImageView iconImageView, @NonNull LinearLayoutCompat llButtons,
      @NonNull AppCompatTextView tvDialogMsg, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.dialogTitle = dialogTitle;
    this.btnSecond = btnSecond;
    this.iconImageView = iconImageView;
    this.llButtons = llButtons;
    this.tvDialogMsg = tvDialogMsg;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is not
    // attached, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches at this step, even when attachToParent is true. The parent is
    // passed only so the root gets layout params from it, and attaching is done below. With
    // attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(2131492924, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout that lacks a required view still throws after its
    // root has been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id holding the
    // first required view that was not found in this order. Views after it are never searched.
    missingId: {
      id = 2131296451;
      // If a view with this id exists but has another type, the cast throws ClassCastException
      // instead of the missing-view error below.
      AppCompatButton btnFirst = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = 2131296452;
      AppCompatTextView dialogTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = 2131296453;
      AppCompatButton btnSecond = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = 2131296695;
      AppCompatImageView iconImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = 2131296734;
      LinearLayoutCompat llButtons = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = 2131297117;
      AppCompatTextView tvDialogMsg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      id = 2131297118;
      AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root itself is cast, so bind accepts only a root of the layout's own type. Any other
      // root throws ClassCastException even when every child is present.
      return new DialogAlertBinding((LinearLayoutCompat) rootView, btnFirst, dialogTitle, btnSecond,
          iconImageView, llButtons, tvDialogMsg, tvStatus);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message, and only the first absent view is reported when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
