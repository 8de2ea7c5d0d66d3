package io.evdadex.android.models.repos;

import io.evdadex.android.util.EvdadexComponents;

public final class UserRepoFactory implements Aa.d_2 {
  public final Sa.a_2<StateRepo> stateRepoProvider;

  public final Sa.a_2<EvdadexComponents> storeProvider;

  public UserRepoFactory(Aa.d_2 stateRepoProvider,
      Aa.d_2 storeProvider) {
    this.stateRepoProvider = stateRepoProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public final Object get() {
    // Unlike the other repos, both dependencies go through the constructor; a new UserRepo per
    // call.
    return new UserRepo(stateRepoProvider.get(), storeProvider.get());
  }
}
