package com.garvatro.components.card.di.module;

import com.garvatro.components.card.operations.network.NetworkApiClientImpl;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * Singleton, Named-qualified NetworkApiClientImpl built from the same four inputs as
 * cagNetworkApiClientImpl. Because the types match, the Named value must differ between the two
 * bindings, or injection sites cannot pick one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideNetworkApiClientImplFactory implements Factory<NetworkApiClientImpl> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<String> firstStringProvider;

  private final Provider<String> secondStringProvider;

  public NetworkModule_ProvideNetworkApiClientImplFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider,
      Provider<String> firstStringProvider, Provider<String> secondStringProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.firstStringProvider = firstStringProvider;
    this.secondStringProvider = secondStringProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public NetworkApiClientImpl get() {
    // The OkHttpClient and Moshi are resolved first, then the two String values by position. Both
    // strings share a type, so crossing firstStringProvider and secondStringProvider compiles but
    // feeds each value into the wrong parameter.
    return provideNetworkApiClientImpl(module, okHttpClientProvider.get(), moshiProvider.get(), firstStringProvider.get(), secondStringProvider.get());
  }

  public static NetworkModule_ProvideNetworkApiClientImplFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider,
      Provider<String> firstStringProvider, Provider<String> secondStringProvider) {
    return new NetworkModule_ProvideNetworkApiClientImplFactory(module, okHttpClientProvider, moshiProvider, firstStringProvider, secondStringProvider);
  }

  /**
   * Null from the module throws NullPointerException.
   */
  public static NetworkApiClientImpl provideNetworkApiClientImpl(NetworkModule instance,
      OkHttpClient okHttpClient, Moshi moshi, String first, String second) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkApiClientImpl(okHttpClient, moshi, first, second));
  }
}
