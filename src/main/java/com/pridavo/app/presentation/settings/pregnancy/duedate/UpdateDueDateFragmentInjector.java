/*
 * Lets the Hilt component inject dependencies into an UpdateDueDateFragment instance.
 */
package com.pridavo.app.presentation.settings.pregnancy.duedate;

public interface UpdateDueDateFragmentInjector {
  void injectUpdateDueDate(UpdateDueDateFragment updateDueDateFragment);
}
