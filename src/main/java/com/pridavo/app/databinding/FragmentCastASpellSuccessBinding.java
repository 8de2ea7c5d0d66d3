/*
 * Binds a scrollable layout that has one button, a Lottie animation view and two text views. Only
 * the button is kept, under two names. inflate inflates the layout unattached, optionally adds it
 * to the parent and calls bind. bind requires all four children and throws, naming the missing id,
 * on the first one absent.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCastASpellSuccessBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton button;

  // Names the screen reads, bound to the views of the layout.
  @NonNull
  public final AppCompatButton btnGoToStories;

  /**
   * btnGoToStories is assigned the same reference as button, so listeners set through either name
   * act on one view.
   */
  public FragmentCastASpellSuccessBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton button) {
    this.rootView = rootView;
    this.button = button;
    this.btnGoToStories = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCastASpellSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCastASpellSuccessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent. The returned binding wraps the inflated
    // root either way.
    View root = inflater.inflate(2131492937, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCastASpellSuccessBinding bind(@NonNull View rootView) {
    // The animation view and both text views must be present for bind to succeed, but none of them
    // is passed on or stored.
    int id;
    missingId: {
      id = 2131296424;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296718;
      LottieAnimationView successAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (successAnimationView == null) {
        break missingId;
      }

      id = 2131297199;
      AppCompatTextView textView1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131297213;
      AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must be a ScrollView, or the cast throws ClassCastException.
      return new FragmentCastASpellSuccessBinding((ScrollView) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
