package io.evdadex.android.models.network;

import io.evdadex.android.util.ApiClient;
import io.evdadex.android.util.RetrofitFactory;

public final class AppConfigApiFactory implements Aa.d_2 {
  public final Sa.a_2<ApiClient> configProvider;

  public AppConfigApiFactory(RetrofitFactory configProvider) {
    this.configProvider = (Sa.a_2<ApiClient>) (Sa.a_2) configProvider;
  }

  /**
   * Each call builds a new AppConfigApi; nothing is cached between calls.
   */
  @Override
  public final Object get() {
    return new AppConfigApi(
      configProvider.get());
  }
}
