/*
 * Binds a scrollable layout that has a radio group, three radio buttons, a button, text views and
 * a toolbar. inflate inflates the layout unattached, optionally adds it to the parent and calls
 * bind. bind requires nine children in order and throws on the first one missing. grpFriendsToCast
 * and btnConfirm are second names for radioGroup and button. btnCreate is the one field filled
 * outside bind's checks.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.pridavo.app.view.AppToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCastASpellBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppToolbar toolbar;

  // Names the screen reads, bound to the views of the layout.
  @NonNull
  public final RadioGroup grpFriendsToCast;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * bind does not check this view. The constructor reads it with findViewById on the root, which
   * returns null when no view in the tree has that id.
   */
  @NonNull
  public final AppCompatButton btnCreate;

  /**
   * Calling the constructor directly also runs the btnCreate lookup, because it happens here
   * rather than in bind.
   */
  public FragmentCastASpellBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView textView, @NonNull AppCompatButton button,
      @NonNull RadioGroup radioGroup, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.textView = textView;
    this.button = button;
    this.radioGroup = radioGroup;
    this.toolbar = toolbar;
    this.grpFriendsToCast = radioGroup;
    this.btnConfirm = button;
    this.btnCreate = rootView.findViewById(com.pridavo.app.R.id.btnCreate);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCastASpellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCastASpellBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws. Otherwise the returned binding
    // always wraps the inflated root.
    View root = inflater.inflate(2131492936, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCastASpellBinding bind(@NonNull View rootView) {
    // All nine lookups must succeed. The three radio buttons and two of the three text views are
    // then dropped, and only the views passed to the constructor are stored.
    int id;
    missingId: {
      id = 2131296426;
      AppCompatRadioButton radioButton1 = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = 2131296429;
      AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131296430;
      AppCompatRadioButton radioButton2 = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = 2131296431;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296433;
      AppCompatRadioButton radioButton3 = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = 2131296954;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = 2131297115;
      AppCompatTextView textView1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131297124;
      AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131297175;
      AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only the root, one text view, the button, the radio group and the toolbar are kept. A root
      // that is not a ScrollView throws ClassCastException here.
      return new FragmentCastASpellBinding((ScrollView) rootView, textView, button, radioGroup,
          toolbar);
    }
    // id is the first id whose lookup returned null, and its resource name becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
