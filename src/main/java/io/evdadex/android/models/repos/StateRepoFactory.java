package io.evdadex.android.models.repos;

public final class StateRepoFactory implements Aa.d_2 {
  public final Sa.a_2<AppConfigRepo> holderProvider;

  public StateRepoFactory(Aa.d_2 holderProvider) {
    this.holderProvider = holderProvider;
  }

  @Override
  public final Object get() {
    // New StateRepo per call; holder is set after construction, not in it.
    StateRepo instance = new StateRepo();
    instance.holder = holderProvider.get();
    return instance;
  }
}
