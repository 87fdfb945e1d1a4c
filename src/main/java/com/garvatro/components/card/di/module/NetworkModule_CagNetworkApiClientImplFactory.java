/*
 * Produces a NetworkApiClientImpl from four values pulled from providers: an OkHttpClient, a Moshi
 * instance, a base URL and a public key. It passes them to NetworkModule.cagNetworkApiClientImpl.
 * It has the same inputs and shape as the provideNetworkApiClientImpl factory but calls a
 * different module method, and both record Named qualifier metadata and singleton scope.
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
 * Singleton scope is recorded only as metadata. This class caches nothing, so each get() calls the
 * module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_CagNetworkApiClientImplFactory implements Factory<NetworkApiClientImpl> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * baseUrlProvider and publicKeyProvider are both Provider<String>, so the graph must tell them
   * apart by qualifier, and nothing in this class checks which string is which.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<String> publicKeyProvider;

  public NetworkModule_CagNetworkApiClientImplFactory(NetworkModule module,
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
    // The base URL and public key providers are passed by position. Both are String, so
    // swapping them still compiles and only shows up as wrong values at runtime.
    return cagNetworkApiClientImpl(module, okHttpClientProvider.get(), moshiProvider.get(), baseUrlProvider.get(), publicKeyProvider.get());
  }

  public static NetworkModule_CagNetworkApiClientImplFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider,
      Provider<String> baseUrlProvider, Provider<String> publicKeyProvider) {
    return new NetworkModule_CagNetworkApiClientImplFactory(module, okHttpClientProvider, moshiProvider, baseUrlProvider, publicKeyProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here instead of being injected.
   */
  public static NetworkApiClientImpl cagNetworkApiClientImpl(NetworkModule instance,
      OkHttpClient okHttpClient, Moshi moshi, String baseUrl, String publicKey) {
    return Preconditions.checkNotNullFromProvides(instance.cagNetworkApiClientImpl(okHttpClient, moshi, baseUrl, publicKey));
  }
}
