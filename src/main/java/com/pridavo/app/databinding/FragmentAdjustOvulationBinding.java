/*
 * Inflates or wraps the adjust-ovulation screen layout and keeps typed references to four labels,
 * the calendar, month title, description text, progress message widget and toolbar. bind needs ten
 * children in a fixed order and throws an exception naming the first one absent. One of these, a
 * content container, is only checked. The constructor adds three more fields: two labels it looks
 * up itself from the root, and progressAnimation, which is the same object as
 * progressMessageWidget.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridavo.app.presentation.widget.GradientProgressMessageWidget;
import com.pridavo.app.presentation.widget.calendar.widgets.CalendarWidget;
import com.pridavo.app.view.AppToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAdjustOvulationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelFour;

  @NonNull
  public final CalendarWidget calendarWidget;

  @NonNull
  public final AppCompatTextView monthTitle;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final GradientProgressMessageWidget progressMessageWidget;

  @NonNull
  public final AppToolbar toolbar;

  // Names the screen reads, bound to the views of the layout.
  @NonNull
  public final AppCompatTextView labelFive;

  @NonNull
  public final AppCompatTextView labelSix;

  @NonNull
  public final GradientProgressMessageWidget progressAnimation;

  /**
   * Ten views come in as arguments. labelFive and labelSix are not among them and are found by
   * this constructor from rootView, so a direct caller cannot supply those two.
   */
  public FragmentAdjustOvulationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView labelTwo,
      @NonNull AppCompatTextView labelThree, @NonNull AppCompatTextView labelFour,
      @NonNull CalendarWidget calendarWidget, @NonNull AppCompatTextView monthTitle,
      @NonNull AppCompatTextView descriptionText,
      @NonNull GradientProgressMessageWidget progressMessageWidget, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.calendarWidget = calendarWidget;
    this.monthTitle = monthTitle;
    this.descriptionText = descriptionText;
    this.progressMessageWidget = progressMessageWidget;
    this.toolbar = toolbar;
    // findViewById searches rootView and its descendants using the generated R id constant, not
    // one of the literal ids that bind checks.
    this.labelFive = rootView.findViewById(com.pridavo.app.R.id.labelFive);
    this.labelSix = rootView.findViewById(com.pridavo.app.R.id.labelSix);
    // A second name for the progress widget. Both fields hold one object, so animating through
    // either name affects the same view.
    this.progressAnimation = progressMessageWidget;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdjustOvulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdjustOvulationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(2131492929, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdjustOvulationBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: id always holds the view being searched
    // when the break happens.
    missingId: {
      id = 2131296392;
      AppCompatTextView labelOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131296393;
      AppCompatTextView labelTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131296394;
      AppCompatTextView labelThree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = 2131296395;
      AppCompatTextView labelFour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = 2131296478;
      CalendarWidget calendarWidget = (CalendarWidget) ViewBindings.findChildViewById(rootView, id);
      if (calendarWidget == null) {
        break missingId;
      }

      id = 2131296480;
      AppCompatTextView monthTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = 2131296596;
      AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Required view that is checked but not kept as a field
      id = 2131296739;
      // A missing container stops bind here, before the progress widget and toolbar are searched.
      ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = 2131296948;
      GradientProgressMessageWidget progressMessageWidget = (GradientProgressMessageWidget) ViewBindings.findChildViewById(rootView, id);
      if (progressMessageWidget == null) {
        break missingId;
      }

      id = 2131297175;
      AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. The constructor then runs its own two label lookups
      // on this same root.
      return new FragmentAdjustOvulationBinding((ConstraintLayout) rootView, labelOne, labelTwo,
          labelThree, labelFour, calendarWidget, monthTitle, descriptionText,
          progressMessageWidget, toolbar);
    }
    // Only the first absent view in the order above is named, even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
