/*
 * Builds a UserRepo through its constructor on each get call, fetching the StateRepo before the
 * EvdadexComponents store. Both values come from the providers given here, and the factory caches
 * nothing itself.
 */
package io.evdadex.android.models.repos;

import io.evdadex.android.util.EvdadexComponents;

public final class UserRepoFactory implements dagger.internal.Provider {
  public final javax.inject.Provider<StateRepo> stateRepoProvider;

  public final javax.inject.Provider<EvdadexComponents> storeProvider;

  public UserRepoFactory(dagger.internal.Provider stateRepoProvider,
      dagger.internal.Provider storeProvider) {
    this.stateRepoProvider = stateRepoProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public final Object get() {
    return new UserRepo(stateRepoProvider.get(), storeProvider.get());
  }
}
