/*
 * Binds the widget_symptom_tile layout, which supplies a button, an image and a text view, onto a
 * parent view group. inflate attaches the layout to parent and delegates to bind. bind looks the
 * three views up in a fixed order and builds the binding only when all three are present.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetSymptomTileBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  public WidgetSymptomTileBinding(@NonNull View rootView, @NonNull AppCompatButton button,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSymptomTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_symptom_tile, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSymptomTileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run button, then image, then text. If several views are missing, only the first
    // in this order is reported, so a layout lacking all three names symptomTileButton.
    missingId: {
      final AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.symptomTileButton);
      if (button == null) {
        id = R.id.symptomTileButton;
        break missingId;
      }

      final AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.tileImage);
      if (imageView == null) {
        id = R.id.tileImage;
        break missingId;
      }

      final AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tileText);
      if (textView == null) {
        id = R.id.tileText;
        break missingId;
      }

      // Reached only when all three lookups succeed; this return skips the throw below.
      return new WidgetSymptomTileBinding(rootView, button, imageView, textView);
    }
    // id is definitely assigned here, because every exit from the block other than the return sets
    // it before breaking.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
