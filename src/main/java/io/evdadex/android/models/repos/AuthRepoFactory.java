/*
 * Assembles an AuthRepo from five providers. The EvdadexComponents store goes into the
 * constructor, and the AuthApi, StateRepo, UserRepo and BaseBindingDialog are set on its fields
 * afterwards.
 */
package io.evdadex.android.models.repos;

import io.evdadex.android.models.network.AuthApi;
import io.evdadex.android.util.EvdadexComponents;

public final class AuthRepoFactory implements dagger.internal.Provider {
  public final javax.inject.Provider<EvdadexComponents> storeProvider;

  public final javax.inject.Provider<AuthApi> authApiProvider;

  public final javax.inject.Provider<StateRepo> stateRepoProvider;

  public final javax.inject.Provider<UserRepo> userRepoProvider;

  public final javax.inject.Provider<BaseBindingDialog> holderProvider;

  public AuthRepoFactory(dagger.internal.Provider storeProvider,
      dagger.internal.Provider authApiProvider, dagger.internal.Provider stateRepoProvider,
      dagger.internal.Provider userRepoProvider, dagger.internal.Provider holderProvider) {
    this.storeProvider = storeProvider;
    this.authApiProvider = authApiProvider;
    this.stateRepoProvider = stateRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public final Object get() {
    // Each provider is asked once per get call, the store first and then the rest in field order;
    // whether the repos are shared with other objects depends on the providers passed in, not on
    // this factory.
    AuthRepo instance = new AuthRepo(storeProvider.get());
    instance.authApi = authApiProvider.get();
    instance.stateRepo = stateRepoProvider.get();
    instance.userRepo = userRepoProvider.get();
    instance.holder = holderProvider.get();
    return instance;
  }
}
