/*
 * View binding for fragment_ovulation_day, whose root is a ScrollView. bind requires five child
 * views and keeps four of them: a save button, hint text, a NumberPicker and the toolbar. The
 * saveButton field is bound to the view whose id is actionButton. inflate delegates to bind, so a
 * missing view fails there with a NullPointerException naming its resource.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.pridavo.app.R;
import com.pridavo.app.view.AppToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOvulationDayBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final NumberPicker dayPicker;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatButton saveButton;

  public FragmentOvulationDayBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton saveButton, @NonNull AppCompatTextView hintText,
      @NonNull NumberPicker dayPicker, @NonNull AppToolbar appToolbar) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.hintText = hintText;
    this.dayPicker = dayPicker;
    this.appToolbar = appToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOvulationDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOvulationDayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params; attaching happens below when asked.
    View root = inflater.inflate(R.layout.fragment_ovulation_day, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOvulationDayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Lookups run in this order. Example: if dayPicker is absent, actionButton and hintText are
    // found, id stays at R.id.dayPicker, and the exception names it.
    missingId: {
      id = R.id.actionButton;
      AppCompatButton saveButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.hintText;
      AppCompatTextView hintText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.dayPicker;
      // The view with this id must be a platform NumberPicker, or the cast throws
      // ClassCastException.
      NumberPicker dayPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      // valueText must exist for bind to succeed, but it is not handed to the constructor.
      id = R.id.valueText;
      AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // The root must be a ScrollView. The arguments map to saveButton, hintText, dayPicker and
      // appToolbar, in that order.
      return new FragmentOvulationDayBinding((ScrollView) rootView, saveButton, hintText, dayPicker,
          appToolbar);
    }
    // Resolves the id left by the failing lookup into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
