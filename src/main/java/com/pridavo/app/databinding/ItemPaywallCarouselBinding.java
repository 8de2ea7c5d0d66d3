/*
 * Binds an inflated paywall carousel item to a holder that keeps only its LinearLayoutCompat root.
 * Both inflate overloads end in bind. bind requires two AppCompatTextView children, looked up as
 * description and title, before it wraps the root, and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaywallCarouselBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ItemPaywallCarouselBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaywallCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaywallCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent's layout params still apply, and addView below
    // attaches it only on request; a true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_paywall_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaywallCarouselBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labelled block with id still holding the ID just tried. For
    // example, a missing title leaves id at the second value, so the message names that resource.
    missingId: {
      id = 2131297199;
      AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = 2131297213;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The lookups only confirm that the children exist and are not stored; the root must be a
      // LinearLayoutCompat or this cast throws ClassCastException.
      return new ItemPaywallCarouselBinding((LinearLayoutCompat) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
