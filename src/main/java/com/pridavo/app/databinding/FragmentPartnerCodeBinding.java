/*
 * View binding for fragment_partner_code, whose root is a ScrollView. bind requires five child
 * views and stores the button, message text, code input and toolbar. headingText only has to
 * exist. applyButton is read from id actionButton and messageText from id descriptionText, and the
 * toolbar is exposed under both appToolbar and toolbar.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.pridavo.app.R;
import com.pridavo.app.view.AppToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPartnerCodeBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final AppCompatTextView messageText;

  // Names the screen reads, bound to the views of the layout.
  @NonNull
  public final AppToolbar toolbar;

  public FragmentPartnerCodeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton applyButton, @NonNull AppCompatTextView messageText,
      @NonNull AppCompatEditText codeInput, @NonNull AppToolbar appToolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.messageText = messageText;
    this.codeInput = codeInput;
    this.appToolbar = appToolbar;
    // Both fields point at the same AppToolbar instance, so a change made through either one
    // affects the same view.
    this.toolbar = appToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerCodeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent, if any, only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_partner_code, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Lookups run in this order. Example: if codeInput is absent, actionButton and descriptionText
    // are found, id stays at R.id.codeInput, and the error names that resource.
    missingId: {
      id = R.id.actionButton;
      AppCompatButton applyButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.codeInput;
      // The input must be an AppCompatEditText; a view of another class under this id throws
      // ClassCastException.
      AppCompatEditText codeInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      // headingText must be present for bind to succeed, but it is not passed to the constructor.
      id = R.id.headingText;
      AppCompatTextView headingText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast. The constructor copies appToolbar into both
      // toolbar fields.
      return new FragmentPartnerCodeBinding((ScrollView) rootView, applyButton, messageText,
          codeInput, appToolbar);
    }
    // Reports the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
