package io.evdadex.android.util;

import java.util.Objects;

import okhttp3.OkHttpClient;
import retrofit2.A_2;

public final class RetrofitFactory implements Aa.d_2 {
  public final Sa.a_2<OkHttpClient> clientProvider;

  public final Sa.a_2<A_2> retrofitProvider;

  public RetrofitFactory(Aa.d_2 clientProvider,
      Aa.d_2 retrofitProvider) {
    this.clientProvider = clientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    // A new ApiClient per call.
    ApiClient instance = new ApiClient();
    clientProvider.get();
    Sa.a_2<A_2> provider = this.retrofitProvider;
    // A null provider fails here with NullPointerException, before anything is stored on the
    // instance.
    Objects.requireNonNull(provider);
    // Reuse the wrapped provider when it is already lazy, otherwise wrap it in a lazy holder
    Aa.e_2 wrapped = new Aa.e_2(provider);
    instance.retrofit = (Object) wrapped instanceof oa.a_2 ? (oa.a_2) (Object) wrapped : new Aa.a_2<>(wrapped);
    return instance;
  }
}
