/*
 * Builds a new AppConfigApi on each get call and passes it the ApiClient from the wrapped
 * RetrofitFactory, whose get yields an ApiClient; the cast changes only the static provider type.
 */
package io.evdadex.android.models.network;

import io.evdadex.android.util.ApiClient;
import io.evdadex.android.util.RetrofitFactory;

public final class AppConfigApiFactory implements dagger.internal.Provider {
  public final javax.inject.Provider<ApiClient> configProvider;

  public AppConfigApiFactory(RetrofitFactory configProvider) {
    this.configProvider = (javax.inject.Provider<ApiClient>) (javax.inject.Provider) configProvider;
  }

  @Override
  public final Object get() {
    return new AppConfigApi(
      configProvider.get());
  }
}
