/*
 * Builds an AddFriendsCycleViewModel from a repository, a user use case and a tracker through one
 * static method, keeping no state between calls.
 */
package com.pridavo.app.presentation.main.syncwithfriends.addfriend;

import app.analytics.AnalyticsTracker;
import repository.FriendsRepository;
import usecase.GetUserUseCase;

public final class AddFriendsCycleViewModelFactory {
  public static AddFriendsCycleViewModel provideViewModel(FriendsRepository cycleRepository,
      GetUserUseCase getUserUseCase, AnalyticsTracker tracker) {
    return new AddFriendsCycleViewModel(cycleRepository, getUserUseCase, tracker);
  }
}
