/*
 * Binds a scrollable form layout that has three edit texts, several text views and a toolbar.
 * inflate inflates the layout unattached, optionally adds it to the parent and hands it to bind.
 * bind requires nine children in a fixed order and throws on the first one missing. btnCreate is
 * not covered by that check: the constructor finds it by id on the root.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.pridavo.app.view.AppToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatButton;

public final class FragmentCreateYourOwnBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatEditText editText1;

  @NonNull
  public final AppCompatEditText editText2;

  @NonNull
  public final AppCompatEditText editText3;

  @NonNull
  public final AppToolbar toolbar;

  // Names the screen reads, bound to the views of the layout.
  @NonNull
  public final AppCompatButton btnCreate;

  /**
   * Because btnCreate is read with findViewById, a layout without that id leaves the field null
   * instead of failing in bind. findViewById also checks the root view itself.
   */
  public FragmentCreateYourOwnBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView textView, @NonNull AppCompatEditText editText1,
      @NonNull AppCompatEditText editText2, @NonNull AppCompatEditText editText3,
      @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.textView = textView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.toolbar = toolbar;
    this.btnCreate = rootView.findViewById(com.pridavo.app.R.id.btnCreate);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateYourOwnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateYourOwnBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView. The layout is always
    // inflated against parent so that its layout params apply.
    View root = inflater.inflate(2131492938, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateYourOwnBinding bind(@NonNull View rootView) {
    // The lookups stop at the first miss. Four text views are checked for presence only and are
    // not stored.
    int id;
    missingId: {
      id = 2131296429;
      AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131296608;
      AppCompatEditText editText1 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = 2131296609;
      AppCompatEditText editText2 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = 2131296610;
      AppCompatEditText editText3 = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = 2131297119;
      AppCompatTextView textView1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131297120;
      AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131297121;
      AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131297122;
      AppCompatTextView textView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131297175;
      AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only the root, the first text view, the three edit texts and the toolbar reach the
      // constructor. A non-ScrollView root throws ClassCastException here.
      return new FragmentCreateYourOwnBinding((ScrollView) rootView, textView, editText1, editText2,
          editText3, toolbar);
    }
    // id holds the first id that was not found. Its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
