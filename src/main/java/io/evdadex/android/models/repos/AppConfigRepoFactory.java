package io.evdadex.android.models.repos;

import io.evdadex.android.models.network.AppConfigApi;
import io.evdadex.android.models.network.AppConfigApiFactory;

public final class AppConfigRepoFactory implements Aa.d_2 {
  public final Sa.a_2<AppConfigApi> apiProvider;

  public AppConfigRepoFactory(AppConfigApiFactory apiProvider) {
    this.apiProvider = (Sa.a_2<AppConfigApi>) (Sa.a_2) apiProvider;
  }

  @Override
  public final Object get() {
    // A new repo per call. The api field is set after construction, so the constructor cannot use
    // it.
    AppConfigRepo instance = new AppConfigRepo();
    instance.api = apiProvider.get();
    return instance;
  }
}
