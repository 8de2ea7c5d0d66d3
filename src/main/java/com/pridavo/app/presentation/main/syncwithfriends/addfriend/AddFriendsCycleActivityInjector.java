/*
 * Declares the call the component uses to inject an AddFriendsCycleActivity.
 */
package com.pridavo.app.presentation.main.syncwithfriends.addfriend;

public interface AddFriendsCycleActivityInjector {
  void injectAddFriendsCycleActivity(AddFriendsCycleActivity addFriendsCycleActivity);
}
