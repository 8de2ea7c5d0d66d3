/*
 * Wraps the item_line_list layout. bind looks up five required children of the root
 * ConstraintLayout in a fixed order (topDivider, bottomDivider, icon, backgroundView, ovulationIv)
 * and hands them all to the constructor. The first lookup that returns null ends the block, and
 * the id still held in id is turned into its resource name for the NullPointerException. Two of
 * the five are cast to AppCompatImageView; the other three stay plain View.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_line_list, holding the root, both dividers, the icon, the day background
 * and the ovulation icon.
 */
public final class ItemLineListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final AppCompatImageView ovulationIv;

  public ItemLineListBinding(@NonNull ConstraintLayout rootView, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull AppCompatImageView icon, @NonNull View backgroundView,
      @NonNull AppCompatImageView ovulationIv) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.icon = icon;
    this.backgroundView = backgroundView;
    this.ovulationIv = ovulationIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater only for layout params. attachToParent decides whether the
    // view is added, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_line_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.icon;
      // The cast happens before the null check, so a found view of the wrong type throws
      // ClassCastException instead of the missing-view error.
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.ovulationIv;
      AppCompatImageView ovulationIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ovulationIv == null) {
        break missingId;
      }

      return new ItemLineListBinding((ConstraintLayout) rootView, topDivider, bottomDivider, icon, backgroundView, ovulationIv);
    }
    // For example, a layout with both dividers and the icon but no backgroundView leaves id as
    // R.id.backgroundView, so the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
