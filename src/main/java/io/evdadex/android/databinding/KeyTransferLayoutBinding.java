/*
 * Binds the key-transfer layout, whose only exposed view is its ConstraintLayout root. inflate
 * builds the view tree, optionally attaches it to a parent, and hands it to bind. bind checks that
 * a ComposeView with the fixed resource ID is present before it wraps the root, and it does not
 * keep the view it found.
 */
package io.evdadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridavo.app.R;

import androidx.viewbinding.ViewBindings;

public final class KeyTransferLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public KeyTransferLayoutBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static KeyTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for its layout params and is added by hand afterwards;
    // a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.key_transfer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyTransferLayoutBinding bind(@NonNull View rootView) {
    // The layout must contain its compose view
    if ((ComposeView) ViewBindings.findChildViewById(rootView, 2131296730) == null) {
      String missingId = rootView.getResources().getResourceName(2131296730);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new KeyTransferLayoutBinding((ConstraintLayout) rootView);
  }
}
