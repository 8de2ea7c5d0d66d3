/*
 * Inflates or wraps the adjust-period screen layout and keeps typed references to four labels, the
 * calendar, month title, description text, progress message widget and toolbar. Its root layout
 * also serves as container. bind needs nine children in a fixed order and throws an exception
 * naming the first one absent. The constructor also looks up two more labels itself from the root
 * and sets containerView and progressAnimation as second names for existing objects.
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

public final class FragmentAdjustPeriodBinding implements ViewBinding {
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
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final GradientProgressMessageWidget progressMessageWidget;

  @NonNull
  public final AppToolbar toolbar;

  // Names the screen reads, bound to the views of the layout.
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final AppCompatTextView labelFive;

  @NonNull
  public final AppCompatTextView labelSix;

  @NonNull
  public final GradientProgressMessageWidget progressAnimation;

  /**
   * rootView and container are separate parameters, but bind passes the same root object for both.
   */
  public FragmentAdjustPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView labelTwo,
      @NonNull AppCompatTextView labelThree, @NonNull AppCompatTextView labelFour,
      @NonNull CalendarWidget calendarWidget, @NonNull AppCompatTextView monthTitle,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView descriptionText,
      @NonNull GradientProgressMessageWidget progressMessageWidget, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.calendarWidget = calendarWidget;
    this.monthTitle = monthTitle;
    this.container = container;
    this.descriptionText = descriptionText;
    this.progressMessageWidget = progressMessageWidget;
    this.toolbar = toolbar;
    // When the holder is built through bind, rootView, container and containerView are all one
    // object.
    this.containerView = container;
    // These two labels are found through the root's findViewById using generated R ids, not
    // through the literal ids that bind checks.
    this.labelFive = rootView.findViewById(com.pridavo.app.R.id.labelFive);
    this.labelSix = rootView.findViewById(com.pridavo.app.R.id.labelSix);
    // progressAnimation and progressMessageWidget hold one object.
    this.progressAnimation = progressMessageWidget;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdjustPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdjustPeriodBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(2131492930, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdjustPeriodBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the first required view that was not
    // found. Later views are skipped.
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

      // These two ids differ from the ones the adjust-ovulation binding uses for its third and
      // fourth labels. The first two label ids are the same in both.
      id = 2131296396;
      AppCompatTextView labelThree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = 2131296397;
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

      // The root layout is also exposed as the container
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The root was cast after the first six lookups, so a root of the wrong type throws
      // ClassCastException before descriptionText and the later views are searched.
      id = 2131296596;
      AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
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

      // Every view found here is stored, and the same root object is passed as both rootView and
      // container.
      return new FragmentAdjustPeriodBinding(container, labelOne, labelTwo, labelThree, labelFour,
          calendarWidget, monthTitle, container, descriptionText, progressMessageWidget, toolbar);
    }
    // The message names only the first absent view in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
