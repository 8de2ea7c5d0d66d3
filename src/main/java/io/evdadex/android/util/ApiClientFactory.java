/*
 * Returns a new OkHttpClient on every get call, built with two interceptors. OkHttp runs them in
 * the order they are added, so the fresh RequestInterceptor comes before the shared
 * ApiClientKt.clientInterceptor.
 */
package io.evdadex.android.util;

import okhttp3.OkHttpClient;

public final class ApiClientFactory implements dagger.internal.Provider {
  public final ApiClientModule dependency;

  public ApiClientFactory(ApiClientModule dependency) {
    this.dependency = dependency;
  }

  @Override
  public final Object get() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.addInterceptor(new RequestInterceptor());
    builder.addInterceptor(ApiClientKt.clientInterceptor);
    return new OkHttpClient(builder);
  }
}
