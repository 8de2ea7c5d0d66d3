/*
 * View binding for the fragment_most_recent_period layout, whose root is a ScrollView. inflate
 * builds the layout and passes it to bind, which requires seven child views by id. The first one
 * not found ends bind with a NullPointerException naming its resource. Six of the views are kept
 * in final fields beside the root, and the titleText field is filled from the view with id
 * headerText.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridavo.app.R;
import com.pridavo.app.presentation.widget.calendar.widgets.CalendarWidget;
import com.pridavo.app.view.AppToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMostRecentPeriodBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final CalendarWidget calendar;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView titleText;

  public FragmentMostRecentPeriodBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatButton actionButton,
      @NonNull AppCompatTextView dateText, @NonNull CalendarWidget calendar,
      @NonNull ConstraintLayout contentLayout, @NonNull AppToolbar appToolbar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.dateText = dateText;
    this.calendar = calendar;
    this.contentLayout = contentLayout;
    this.appToolbar = appToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMostRecentPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the ScrollView root has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMostRecentPeriodBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, based on
    // attachToParent.
    View root = inflater.inflate(R.layout.fragment_most_recent_period, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMostRecentPeriodBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // There are seven lookups, in order. Example: if calendar is absent, headerText, actionButton
    // and dateText are found, id is left at R.id.calendar, and the error names it.
    missingId: {
      id = R.id.headerText;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.dateText;
      AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.calendar;
      // CalendarWidget is a custom view. A view with this id of another class throws
      // ClassCastException instead of the missing-view error.
      CalendarWidget calendar = (CalendarWidget) ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // valueText must be present for bind to succeed, but it is not stored or passed to the
      // constructor.
      id = R.id.valueText;
      AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast. Arguments follow the constructor's order:
      // titleText, actionButton, dateText, calendar, contentLayout, appToolbar.
      return new FragmentMostRecentPeriodBinding((ScrollView) rootView, titleText, actionButton,
          dateText, calendar, contentLayout, appToolbar);
    }
    // Converts the last id set above into its resource name so the error says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
