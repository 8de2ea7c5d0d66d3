/*
 * Creates a new AuthApi on every get call, taking its ApiClient from the supplied provider at that
 * moment rather than at construction.
 */
package io.evdadex.android.models.network;

import io.evdadex.android.util.ApiClient;

public final class AuthApiFactory implements dagger.internal.Provider {
  public final javax.inject.Provider<ApiClient> clientProvider;

  public AuthApiFactory(dagger.internal.Provider clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public final Object get() {
    return new AuthApi(
      clientProvider.get());
  }
}
