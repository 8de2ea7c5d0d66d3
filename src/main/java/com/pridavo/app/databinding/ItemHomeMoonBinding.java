/*
 * Wraps the item_home_moon layout: a FrameLayout root with two required image children, moonImage
 * and glowImage. bind finds them in that order and stops at the first one missing. The constructor
 * then stores each view twice, under its layout name and under ivMoon and ivOvulation, so code
 * using either name touches the same two views.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeMoonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView moonImage;

  @NonNull
  public final AppCompatImageView glowImage;

  // Names the screen reads, bound to the views of the layout.
  @NonNull
  public final AppCompatImageView ivMoon;

  @NonNull
  public final AppCompatImageView ivOvulation;

  public ItemHomeMoonBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView moonImage, @NonNull AppCompatImageView glowImage) {
    this.rootView = rootView;
    this.moonImage = moonImage;
    this.glowImage = glowImage;
    // ivMoon aliases moonImage and ivOvulation aliases glowImage; no extra views are created.
    this.ivMoon = moonImage;
    this.ivOvulation = glowImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_moon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMoonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.moonImage;
      AppCompatImageView moonImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (moonImage == null) {
        break missingId;
      }

      // Only reached once moonImage was found, so if both are missing the error names moonImage,
      // not glowImage.
      id = R.id.glowImage;
      AppCompatImageView glowImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (glowImage == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a wrong root type throws ClassCastException only after
      // both children are found.
      return new ItemHomeMoonBinding((FrameLayout) rootView, moonImage, glowImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
