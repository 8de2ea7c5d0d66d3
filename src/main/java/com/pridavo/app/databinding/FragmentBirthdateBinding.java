/*
 * Binds a scrollable layout that holds a date picker, a button, an image, a toolbar, several text
 * views and a LinearLayout, and exposes typed fields for some of them. inflate inflates the layout
 * unattached, can add it to the parent, and always finishes in bind. bind requires eight children
 * in a fixed order, throws on the first one missing, and passes a subset to the constructor.
 * imageViewZodiac and textViewWelcomeUser are second names for views the class already holds, so
 * each pair of names points at one object.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.pridavo.app.view.AppToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBirthdateBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppToolbar toolbar;

  // Names the screen reads, bound to the views of the layout.
  @NonNull
  public final AppCompatImageView imageViewZodiac;

  /**
   * This field is assigned from the constructor's textView1 argument. bind fills that argument
   * with the view in its local textView2, not its local textView1.
   */
  @NonNull
  public final AppCompatTextView textViewWelcomeUser;

  /**
   * The last two assignments copy references, so changing text or images through
   * textViewWelcomeUser or imageViewZodiac changes the same views as textView1 and imageView.
   */
  public FragmentBirthdateBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton button,
      @NonNull DatePicker datePicker, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
      @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.datePicker = datePicker;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.imageViewZodiac = imageView;
    this.textViewWelcomeUser = textView1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthdateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, so parent's layout params apply. The
    // root is added only when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(2131492935, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthdateBinding bind(@NonNull View rootView) {
    // The lookups run in this order and stop at the first miss. The first text view, the third
    // text view and the LinearLayout are checked for presence only. Apart from that, only the root
    // and the views passed to the constructor are kept.
    int id;
    missingId: {
      id = 2131296454;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296559;
      DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = 2131296703;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297134;
      AppCompatTextView textView1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131297144;
      AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131297145;
      AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131297168;
      LinearLayout textViewLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textViewLayout == null) {
        break missingId;
      }

      id = 2131297175;
      AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The constructor's textView1 and textView2 receive the locals textView2 and textView3,
      // shifted by one from the first text view found. The cast fails with ClassCastException if
      // the root is not a ScrollView.
      return new FragmentBirthdateBinding((ScrollView) rootView, button, datePicker, imageView,
          textView2, textView3, toolbar);
    }
    // id still holds the id whose lookup returned null. Its resource name is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
