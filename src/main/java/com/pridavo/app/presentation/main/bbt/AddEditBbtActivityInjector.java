/*
 * Member-injection hook that the listener calls on the activity's Hilt component.
 */
package com.pridavo.app.presentation.main.bbt;

public interface AddEditBbtActivityInjector {
  void injectAddEditBbtActivity(AddEditBbtActivity addEditBbtActivity);
}
