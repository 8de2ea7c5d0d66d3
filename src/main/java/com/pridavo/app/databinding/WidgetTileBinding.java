/*
 * Binds the widget_tile layout, a tile with three buttons, two guidelines, an image, a Lottie
 * animation and seven text views, onto a parent view group. inflate attaches the layout to parent
 * and calls bind, which resolves fifteen ids in a fixed order and throws on the first one missing.
 * One of those ids is an image wrapper that is checked but not stored. The constructor fills
 * fourteen view fields plus four more names, animationView, ivImage, tvDescription1 and
 * tvDescription2, that point at views it already holds.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetTileBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatButton thirdButton;

  /**
   * Guideline is a ConstraintLayout positioning helper that draws nothing. Holding it lets code
   * move the tile's edges, and requiring it makes bind fail if the layout drops it.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView textView7;

  // Names the screen reads, bound to the views of the layout.
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvDescription1;

  @NonNull
  public final AppCompatTextView tvDescription2;

  /**
   * The parameter order must match the argument order in bind. Several parameters share a type, so
   * swapping two text views still compiles but binds the wrong view.
   */
  public WidgetTileBinding(@NonNull View rootView, @NonNull AppCompatButton firstButton,
      @NonNull AppCompatButton secondButton, @NonNull AppCompatButton thirdButton,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull AppCompatImageView imageView, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView4,
      @NonNull AppCompatTextView textView5, @NonNull AppCompatTextView textView6,
      @NonNull AppCompatTextView textView7) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.imageView = imageView;
    this.lottieAnimationView = lottieAnimationView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    // Each alias copies a reference, so animationView and lottieAnimationView are the same object,
    // as are ivImage and imageView, tvDescription1 and textView1, and tvDescription2 and
    // textView2.
    this.animationView = lottieAnimationView;
    this.ivImage = imageView;
    this.tvDescription1 = textView1;
    this.tvDescription2 = textView2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A non-null parent is required because the layout is added into it; this explicit check
    // throws even where the annotation is not enforced.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // inflate(int, ViewGroup) attaches because parent is non-null, so the tile's views become
    // parent's children, which is what bind searches.
    inflater.inflate(R.layout.widget_tile, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetTileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run buttons, guidelines, image, wrapper, animation, then texts one to seven. For
    // example, with both canvasSecondButton and canvasTextView4 absent, the message names
    // canvasSecondButton.
    missingId: {
      final AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.canvasFirstButton);
      if (firstButton == null) {
        id = R.id.canvasFirstButton;
        break missingId;
      }

      final AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.canvasSecondButton);
      if (secondButton == null) {
        id = R.id.canvasSecondButton;
        break missingId;
      }

      final AppCompatButton thirdButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.canvasThirdButton);
      if (thirdButton == null) {
        id = R.id.canvasThirdButton;
        break missingId;
      }

      final Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.canvasGuidelineStart);
      if (startGuideline == null) {
        id = R.id.canvasGuidelineStart;
        break missingId;
      }

      final Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.canvasGuideLineEnd);
      if (endGuideline == null) {
        id = R.id.canvasGuideLineEnd;
        break missingId;
      }

      // tileImage is also the id WidgetSymptomTileBinding resolves for its image, so an error
      // naming it can come from either binding.
      final AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.tileImage);
      if (imageView == null) {
        id = R.id.tileImage;
        break missingId;
      }

      // The wrapper is required but not kept: its absence aborts bind with canvasImageWrapper in
      // the message, yet the binding has no field for it.
      final LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.canvasImageWrapper);
      if (linearLayoutCompat == null) {
        id = R.id.canvasImageWrapper;
        break missingId;
      }

      // This is checked after the wrapper, so if both the wrapper and the animation are missing,
      // only canvasImageWrapper is reported.
      final LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.canvasLottieImage);
      if (lottieAnimationView == null) {
        id = R.id.canvasLottieImage;
        break missingId;
      }

      // The seven text views are resolved in numeric order; only the first two also get the
      // description aliases.
      final AppCompatTextView textView1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.canvasTextView1);
      if (textView1 == null) {
        id = R.id.canvasTextView1;
        break missingId;
      }

      final AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.canvasTextView2);
      if (textView2 == null) {
        id = R.id.canvasTextView2;
        break missingId;
      }

      final AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.canvasTextView3);
      if (textView3 == null) {
        id = R.id.canvasTextView3;
        break missingId;
      }

      final AppCompatTextView textView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.canvasTextView4);
      if (textView4 == null) {
        id = R.id.canvasTextView4;
        break missingId;
      }

      final AppCompatTextView textView5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.canvasTextView5);
      if (textView5 == null) {
        id = R.id.canvasTextView5;
        break missingId;
      }

      final AppCompatTextView textView6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.canvasTextView6);
      if (textView6 == null) {
        id = R.id.canvasTextView6;
        break missingId;
      }

      final AppCompatTextView textView7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.canvasTextView7);
      if (textView7 == null) {
        id = R.id.canvasTextView7;
        break missingId;
      }

      // This runs only once all fifteen lookups have succeeded, so every field of the new binding
      // is non-null, as its annotations state.
      return new WidgetTileBinding(rootView, firstButton, secondButton, thirdButton, startGuideline,
          endGuideline, imageView, lottieAnimationView, textView1, textView2, textView3, textView4,
          textView5, textView6, textView7);
    }
    // For example, "Missing required view with ID: com.pridavo.app:id/canvasLottieImage".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
