package io.evdadex.android.models.repos;

import io.evdadex.android.models.network.AuthApi;
import io.evdadex.android.util.EvdadexComponents;

public final class AuthRepoFactory implements Aa.d_2 {
  public final Sa.a_2<EvdadexComponents> storeProvider;

  public final Sa.a_2<AuthApi> authApiProvider;

  public final Sa.a_2<StateRepo> stateRepoProvider;

  public final Sa.a_2<UserRepo> userRepoProvider;

  public final Sa.a_2<BaseBindingDialog> holderProvider;

  public AuthRepoFactory(Aa.d_2 storeProvider,
      Aa.d_2 authApiProvider, Aa.d_2 stateRepoProvider,
      Aa.d_2 userRepoProvider, Aa.d_2 holderProvider) {
    this.storeProvider = storeProvider;
    this.authApiProvider = authApiProvider;
    this.stateRepoProvider = stateRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public final Object get() {
    // Only the store goes through the constructor. The other four dependencies are assigned
    // afterwards, so they are still unset while the AuthRepo constructor runs.
    AuthRepo instance = new AuthRepo(storeProvider.get());
    instance.authApi = authApiProvider.get();
    instance.stateRepo = stateRepoProvider.get();
    instance.userRepo = userRepoProvider.get();
    instance.holder = holderProvider.get();
    return instance;
  }
}
