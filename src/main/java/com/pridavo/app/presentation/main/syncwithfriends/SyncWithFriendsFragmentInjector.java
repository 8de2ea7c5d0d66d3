/*
 * Declares the call the component uses to inject a SyncWithFriendsFragment.
 */
package com.pridavo.app.presentation.main.syncwithfriends;

public interface SyncWithFriendsFragmentInjector {
  void injectSyncWithFriendsFragment(SyncWithFriendsFragment fragment);
}
