/*
 * Produces a new AppConfigRepo on each get call by constructing it empty and then setting its api
 * field from the AppConfigApiFactory before returning it.
 */
package io.evdadex.android.models.repos;

import io.evdadex.android.models.network.AppConfigApi;
import io.evdadex.android.models.network.AppConfigApiFactory;

public final class AppConfigRepoFactory implements dagger.internal.Provider {
  public final javax.inject.Provider<AppConfigApi> apiProvider;

  public AppConfigRepoFactory(AppConfigApiFactory apiProvider) {
    this.apiProvider = (javax.inject.Provider<AppConfigApi>) (javax.inject.Provider) apiProvider;
  }

  @Override
  public final Object get() {
    AppConfigRepo instance = new AppConfigRepo();
    instance.api = apiProvider.get();
    return instance;
  }
}
