package com.pridavo.app.presentation.main.profiletab.pregnancy;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pridavo.app.R;
import com.pridavo.app.presentation.settings.FlowType;

import java.util.Date;

/**
 * The navigation actions that leave the pregnancy profile tab, in the form Safe Args generates
 * them. The due date action carries the arguments UpdateDueDateFragmentArgs reads.
 */
public final class PregnancyProfileFragmentDirections {
  private PregnancyProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSettings() {
    return new ActionOnlyNavDirections(R.id.action_settings);
  }

  @NonNull
  public static NavDirections actionUpdateDueDate(@NonNull FlowType flowType, @NonNull Date currentDate) {
    Bundle arguments = new Bundle();
    arguments.putSerializable("flowType", flowType);
    arguments.putSerializable("currentDate", currentDate);
    arguments.putBoolean("updateDueDateAfterReactivation", false);
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_update_due_date;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        return arguments;
      }
    };
  }
}
