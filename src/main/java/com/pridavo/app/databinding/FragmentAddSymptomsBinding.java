/*
 * Inflates or wraps the add-symptoms screen layout and keeps typed references to its calendar,
 * symptom list, note input, save button, scroll view, toolbar and related views. bind needs eleven
 * children in a fixed order and throws an exception naming the first one absent. Two of these are
 * only checked for presence and then dropped. The constructor also fills four alias fields that
 * hold the same objects as four primary fields, so both names reach one view.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.pridavo.app.presentation.widget.LinedEditText;
import com.pridavo.app.presentation.widget.addsymptoms.AddSymptomsListWidget;
import com.pridavo.app.presentation.widget.calendar.widgets.CalendarWidget;
import com.pridavo.app.view.AppToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddSymptomsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CalendarWidget calendarWidget;

  @NonNull
  public final AppCompatTextView pinnedMessage;

  @NonNull
  public final ComposeView dateContainer;

  @NonNull
  public final LinedEditText inputNote;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AddSymptomsListWidget symptomsListWidget;

  @NonNull
  public final AppToolbar toolbar;

  // Names the screen reads, bound to the views of the layout.
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinedEditText notesEt;

  @NonNull
  public final Group notesGroup;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Only ten views are passed in. The alias fields have no parameters of their own, so a holder
   * built directly can never have an alias that differs from its primary field.
   */
  public FragmentAddSymptomsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarWidget calendarWidget, @NonNull AppCompatTextView pinnedMessage,
      @NonNull ComposeView dateContainer, @NonNull LinedEditText inputNote,
      @NonNull Group contentGroup, @NonNull AppCompatButton saveButton,
      @NonNull NestedScrollView scrollView, @NonNull AddSymptomsListWidget symptomsListWidget,
      @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.calendarWidget = calendarWidget;
    this.pinnedMessage = pinnedMessage;
    this.dateContainer = dateContainer;
    this.inputNote = inputNote;
    this.contentGroup = contentGroup;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.symptomsListWidget = symptomsListWidget;
    this.toolbar = toolbar;
    // Each alias holds the same reference as a primary field. For example, composeView and
    // dateContainer are one ComposeView, so setting content through either name changes the same
    // view.
    this.composeView = dateContainer;
    this.notesEt = inputNote;
    this.notesGroup = contentGroup;
    // titleText refers to the pinnedMessage view. The note title view that bind checks is not
    // stored anywhere.
    this.titleText = pinnedMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true the root is added below,
    // and a null parent then throws.
    View root = inflater.inflate(2131492928, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSymptomsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so on a break it names the first required view that
    // was not found. Views later in the order are never searched.
    missingId: {
      id = 2131296478;
      CalendarWidget calendarWidget = (CalendarWidget) ViewBindings.findChildViewById(rootView, id);
      if (calendarWidget == null) {
        break missingId;
      }

      id = 2131296480;
      AppCompatTextView pinnedMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pinnedMessage == null) {
        break missingId;
      }

      id = 2131296509;
      ComposeView dateContainer = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = 2131296863;
      LinedEditText inputNote = (LinedEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputNote == null) {
        break missingId;
      }

      id = 2131296864;
      Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      // Required view that is checked but not kept as a field
      id = 2131296865;
      // A layout without this view fails here, and its name appears in the message before
      // saveButton is ever searched.
      AppCompatTextView noteTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = 2131297001;
      AppCompatButton saveButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Required view that is checked but not kept as a field
      id = 2131297002;
      // A missing section stops bind here, before the scroll view, symptom list and toolbar are
      // looked up.
      ConstraintLayout detailSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailSection == null) {
        break missingId;
      }

      id = 2131297013;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297089;
      AddSymptomsListWidget symptomsListWidget = (AddSymptomsListWidget) ViewBindings.findChildViewById(rootView, id);
      if (symptomsListWidget == null) {
        break missingId;
      }

      id = 2131297175;
      AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when all eleven children were found.
      return new FragmentAddSymptomsBinding((ConstraintLayout) rootView, calendarWidget,
          pinnedMessage, dateContainer, inputNote, contentGroup, saveButton, scrollView,
          symptomsListWidget, toolbar);
    }
    // The message carries the resource name of the first absent view in the order above, not a
    // list of every view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
