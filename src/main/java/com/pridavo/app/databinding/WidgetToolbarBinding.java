/*
 * Binds the widget_toolbar layout onto a parent: one image view and two text views. inflate
 * attaches the layout to parent and calls bind, which checks tileImageView, tileTitle and tileText
 * in that order and throws naming the first one missing. The image view is also published as
 * backButton.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetToolbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  // Names the screen reads, bound to the views of the layout.
  @NonNull
  public final AppCompatImageView backButton;

  /**
   * Three views come in and four fields go out: backButton is set from imageView, not from a
   * separate lookup.
   */
  public WidgetToolbarBinding(@NonNull View rootView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // backButton and imageView are one object, so a click listener set on backButton fires for
    // taps on that image.
    this.backButton = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      final AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.tileImageView);
      if (imageView == null) {
        id = R.id.tileImageView;
        break missingId;
      }

      final AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tileTitle);
      if (titleText == null) {
        id = R.id.tileTitle;
        break missingId;
      }

      // The subtitle comes from tileText, the id WidgetSymptomTileBinding uses for its text, so a
      // missing subtitle is reported as tileText.
      final AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tileText);
      if (subtitleText == null) {
        id = R.id.tileText;
        break missingId;
      }

      return new WidgetToolbarBinding(rootView, imageView, titleText, subtitleText);
    }
    // Example: with tileTitle absent, bind stops before looking for tileText, and the message
    // names com.pridavo.app:id/tileTitle.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
