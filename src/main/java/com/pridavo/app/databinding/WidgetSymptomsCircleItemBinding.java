/*
 * Binds the widget_symptoms_circle_item layout onto a parent: two ShapeableImageViews and a text
 * view with id symptomTileText. inflate attaches the layout to parent and calls bind, which
 * resolves firstImageView, secondImageView and symptomTileText in that order and throws on the
 * first one absent. The text view is published under two field names, textView and titleTv, which
 * refer to the same object.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetSymptomsCircleItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShapeableImageView firstImageView;

  @NonNull
  public final ShapeableImageView secondImageView;

  @NonNull
  public final AppCompatTextView textView;

  // Names the screen reads, bound to the views of the layout.
  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Takes three views but fills four fields, because titleTv is derived from textView rather than
   * passed in.
   */
  public WidgetSymptomsCircleItemBinding(@NonNull View rootView,
      @NonNull ShapeableImageView firstImageView, @NonNull ShapeableImageView secondImageView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.textView = textView;
    // titleTv receives the same view as textView, so setting text through either name changes the
    // one on-screen view.
    this.titleTv = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSymptomsCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_symptoms_circle_item, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSymptomsCircleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // firstImageView is checked first, so it is the id reported when both images are missing.
      final ShapeableImageView firstImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.firstImageView);
      if (firstImageView == null) {
        id = R.id.firstImageView;
        break missingId;
      }

      final ShapeableImageView secondImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.secondImageView);
      if (secondImageView == null) {
        id = R.id.secondImageView;
        break missingId;
      }

      // The text view is found by symptomTileText, the same id WidgetSymptomsCirclesBinding looks
      // up for its text view.
      final AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.symptomTileText);
      if (textView == null) {
        id = R.id.symptomTileText;
        break missingId;
      }

      return new WidgetSymptomsCircleItemBinding(rootView, firstImageView, secondImageView,
          textView);
    }
    // The message names the first missing id, for example "Missing required view with ID:
    // com.pridavo.app:id/secondImageView".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
