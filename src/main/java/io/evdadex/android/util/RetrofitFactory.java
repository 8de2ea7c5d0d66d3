/*
 * Produces a new ApiClient whose retrofit field is filled from the Retrofit provider; the
 * OkHttpClient provider is also called on each get.
 */
package io.evdadex.android.util;

import java.util.Objects;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements dagger.internal.Provider {
  public final javax.inject.Provider<OkHttpClient> clientProvider;

  public final javax.inject.Provider<Retrofit> retrofitProvider;

  public RetrofitFactory(dagger.internal.Provider clientProvider,
      dagger.internal.Provider retrofitProvider) {
    this.clientProvider = clientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    ApiClient instance = new ApiClient();
    clientProvider.get();
    javax.inject.Provider<Retrofit> provider = this.retrofitProvider;
    Objects.requireNonNull(provider);
    // Reuse the wrapped provider when it is already lazy, otherwise wrap it in a lazy holder
    instance.retrofit = dagger.internal.DoubleCheck.lazy(provider);
    return instance;
  }
}
