/*
 * View binding for fragment_notification_settings. inflate builds the layout and bind fetches
 * eight required child views by id, keeping all of them plus the root ConstraintLayout in final
 * fields. The views are four SettingsSwitchRow toggles, two SettingsTextRow rows, a save button
 * and the toolbar. The first one not found ends bind with a NullPointerException naming its
 * resource.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridavo.app.R;
import com.pridavo.app.view.AppToolbar;
import com.pridavo.app.view.SettingsSwitchRow;
import com.pridavo.app.view.SettingsTextRow;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNotificationSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final SettingsTextRow languageRow;

  @NonNull
  public final SettingsSwitchRow marketingSwitch;

  @NonNull
  public final SettingsSwitchRow pushSwitch;

  @NonNull
  public final SettingsTextRow quietHoursRow;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final SettingsSwitchRow smsSwitch;

  @NonNull
  public final SettingsSwitchRow emailSwitch;

  /**
   * Stores views that were already found. It does no lookups or checks, so a caller other than
   * bind must supply non-null views itself, because the NonNull annotations are not enforced at
   * runtime.
   */
  public FragmentNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton saveButton, @NonNull SettingsSwitchRow pushSwitch,
      @NonNull SettingsSwitchRow emailSwitch, @NonNull SettingsSwitchRow smsSwitch,
      @NonNull SettingsSwitchRow marketingSwitch, @NonNull SettingsTextRow quietHoursRow,
      @NonNull SettingsTextRow languageRow, @NonNull AppToolbar appToolbar) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.pushSwitch = pushSwitch;
    this.emailSwitch = emailSwitch;
    this.smsSwitch = smsSwitch;
    this.marketingSwitch = marketingSwitch;
    this.quietHoursRow = quietHoursRow;
    this.languageRow = languageRow;
    this.appToolbar = appToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when present, only lets the inflater build layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // There are eight lookups, in field order. Example: if quietHoursRow is absent, the first five
    // views are found, id stays at R.id.quietHoursRow, and the error names it.
    missingId: {
      id = R.id.saveButton;
      AppCompatButton saveButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.pushSwitch;
      // The cast applies to whatever view has this id. A view of another class throws
      // ClassCastException rather than the missing-view error.
      SettingsSwitchRow pushSwitch = (SettingsSwitchRow) ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.emailSwitch;
      SettingsSwitchRow emailSwitch = (SettingsSwitchRow) ViewBindings.findChildViewById(rootView, id);
      if (emailSwitch == null) {
        break missingId;
      }

      id = R.id.smsSwitch;
      SettingsSwitchRow smsSwitch = (SettingsSwitchRow) ViewBindings.findChildViewById(rootView, id);
      if (smsSwitch == null) {
        break missingId;
      }

      id = R.id.marketingSwitch;
      SettingsSwitchRow marketingSwitch = (SettingsSwitchRow) ViewBindings.findChildViewById(rootView, id);
      if (marketingSwitch == null) {
        break missingId;
      }

      id = R.id.quietHoursRow;
      // The two rows below are SettingsTextRow, not SettingsSwitchRow; a switch row placed under
      // these ids fails the cast.
      SettingsTextRow quietHoursRow = (SettingsTextRow) ViewBindings.findChildViewById(rootView, id);
      if (quietHoursRow == null) {
        break missingId;
      }

      id = R.id.languageRow;
      SettingsTextRow languageRow = (SettingsTextRow) ViewBindings.findChildViewById(rootView, id);
      if (languageRow == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // Reached only when all eight views exist. The root must be a ConstraintLayout for this cast
      // to hold.
      return new FragmentNotificationSettingsBinding((ConstraintLayout) rootView, saveButton,
          pushSwitch, emailSwitch, smsSwitch, marketingSwitch, quietHoursRow, languageRow,
          appToolbar);
    }
    // Looks up the readable name of the id that was not found, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
