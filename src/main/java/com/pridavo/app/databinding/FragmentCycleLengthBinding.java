/*
 * Binds a scrollable layout that has a number picker, a button, text views and a toolbar. inflate
 * inflates the layout unattached, optionally adds it to the parent and calls bind. bind requires
 * six children in order, throws on the first one missing, and keeps all of them except the third
 * text view.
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

import com.pridavo.app.view.AppToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCycleLengthBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * Every argument is stored as given. There are no alias fields and no extra lookups in this
   * constructor.
   */
  public FragmentCycleLengthBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton button,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
      @NonNull NumberPicker numberPicker, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.numberPicker = numberPicker;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCycleLengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCycleLengthBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(2131492939, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCycleLengthBinding bind(@NonNull View rootView) {
    // Each lookup searches the children of rootView. The labelled block exits at the first null,
    // leaving id set to the id that failed.
    int id;
    missingId: {
      id = 2131296454;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296455;
      AppCompatTextView textView1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131296470;
      AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131296872;
      NumberPicker numberPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      // This third text view must exist, but it is not passed to the constructor.
      id = 2131297134;
      AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131297175;
      AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException if the inflated root has a different
      // type.
      return new FragmentCycleLengthBinding((ScrollView) rootView, button, textView1, textView2,
          numberPicker, toolbar);
    }
    // The missing id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
