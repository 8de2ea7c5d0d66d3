package io.evdadex.android.models.repos;

public final class StateHolderFactory implements Aa.d_2 {
  public final Sa.a_2<StateRepo> stateRepoProvider;

  public StateHolderFactory(Aa.d_2 stateRepoProvider) {
    this.stateRepoProvider = stateRepoProvider;
  }

  @Override
  public final Object get() {
    // New instance per call; stateRepo is assigned only after its constructor returns.
    BaseBindingDialog instance = new BaseBindingDialog();
    instance.stateRepo = stateRepoProvider.get();
    return instance;
  }
}
