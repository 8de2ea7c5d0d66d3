package io.evdadex.android.models.network;

import io.evdadex.android.util.ApiClient;

public final class AuthApiFactory implements Aa.d_2 {
  public final Sa.a_2<ApiClient> clientProvider;

  public AuthApiFactory(Aa.d_2 clientProvider) {
    this.clientProvider = clientProvider;
  }

  /**
   * Builds a new AuthApi on every call; nothing is cached.
   */
  @Override
  public final Object get() {
    return new AuthApi(
      clientProvider.get());
  }
}
