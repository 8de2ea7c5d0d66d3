/*
 * Binds the widget_symptoms_circles layout onto a parent, exposing a RecyclerView (id
 * scroller_recycler_view) and a text view (id symptomTileText). inflate attaches the layout to
 * parent and passes parent to bind. bind checks the list first, then the text, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetSymptomsCirclesBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textView;

  public WidgetSymptomsCirclesBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSymptomsCirclesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_symptoms_circles, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSymptomsCirclesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the same scroller_recycler_view id that WidgetScreenScrollerBinding resolves, so a
      // message naming it does not by itself tell which layout was incomplete.
      final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.scroller_recycler_view);
      if (recyclerView == null) {
        id = R.id.scroller_recycler_view;
        break missingId;
      }

      final AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.symptomTileText);
      if (textView == null) {
        id = R.id.symptomTileText;
        break missingId;
      }

      return new WidgetSymptomsCirclesBinding(rootView, recyclerView, textView);
    }
    // getResourceName turns id into its package:type/name form, for example
    // com.pridavo.app:id/symptomTileText when only the text view is missing.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
