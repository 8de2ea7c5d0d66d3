/*
 * Makes a new BaseBindingDialog on each get call and sets its stateRepo from the given provider,
 * using the same field-injection pattern as the repo factories.
 */
package io.evdadex.android.models.repos;

public final class StateHolderFactory implements dagger.internal.Provider {
  public final javax.inject.Provider<StateRepo> stateRepoProvider;

  public StateHolderFactory(dagger.internal.Provider stateRepoProvider) {
    this.stateRepoProvider = stateRepoProvider;
  }

  @Override
  public final Object get() {
    BaseBindingDialog instance = new BaseBindingDialog();
    instance.stateRepo = stateRepoProvider.get();
    return instance;
  }
}
