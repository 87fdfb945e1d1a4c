/*
 * Builds the NetworkApiClientImpl from an HTTP client, a Moshi instance, a base URL and a public
 * key. It resolves each through its provider and hands them to
 * NetworkModule.provideNetworkApiClientImpl. Its inputs match the cagNetworkApiClientImpl factory
 * exactly, and the two differ only in which module method they call.
 */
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
 * Singleton and Named appear only as metadata. The factory stores providers, not a built client,
 * so any single-instance guarantee comes from outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideNetworkApiClientImplFactory implements Factory<NetworkApiClientImpl> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Read on every get() and passed to the module unchanged. No check on the URL or key happens in
   * this class.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<String> publicKeyProvider;

  public NetworkModule_ProvideNetworkApiClientImplFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider,
      Provider<String> baseUrlProvider, Provider<String> publicKeyProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.publicKeyProvider = publicKeyProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public NetworkApiClientImpl get() {
    // The OkHttpClient and Moshi are resolved first, then the two String values by position. Both
    // strings share a type, so crossing baseUrlProvider and publicKeyProvider compiles but
    // feeds each value into the wrong parameter.
    return provideNetworkApiClientImpl(module, okHttpClientProvider.get(), moshiProvider.get(), baseUrlProvider.get(), publicKeyProvider.get());
  }

  public static NetworkModule_ProvideNetworkApiClientImplFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider,
      Provider<String> baseUrlProvider, Provider<String> publicKeyProvider) {
    return new NetworkModule_ProvideNetworkApiClientImplFactory(module, okHttpClientProvider, moshiProvider, baseUrlProvider, publicKeyProvider);
  }

  /**
   * Static, so a component can pass resolved values directly. A null client from the module fails
   * with a NullPointerException.
   */
  public static NetworkApiClientImpl provideNetworkApiClientImpl(NetworkModule instance,
      OkHttpClient okHttpClient, Moshi moshi, String baseUrl, String publicKey) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkApiClientImpl(okHttpClient, moshi, baseUrl, publicKey));
  }
}
