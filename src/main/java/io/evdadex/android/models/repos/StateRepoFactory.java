/*
 * Creates a StateRepo on each get call and fills its holder field, typed AppConfigRepo, from the
 * provider passed to the constructor.
 */
package io.evdadex.android.models.repos;

public final class StateRepoFactory implements dagger.internal.Provider {
  public final javax.inject.Provider<AppConfigRepo> holderProvider;

  public StateRepoFactory(dagger.internal.Provider holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public final Object get() {
    StateRepo instance = new StateRepo();
    instance.holder = holderProvider.get();
    return instance;
  }
}
