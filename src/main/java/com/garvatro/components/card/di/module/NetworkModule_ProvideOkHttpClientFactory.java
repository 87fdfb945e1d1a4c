/*
 * Provides the OkHttpClient for the graph by passing a user agent string to
 * NetworkModule.provideOkHttpClient. The user agent is the only dependency, and it is read from
 * its provider on each get().
 */
package com.garvatro.components.card.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Supplies the user agent string, which is handed to the module unchanged.
   */
  private final Provider<String> userAgentProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<String> userAgentProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, userAgentProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<String> userAgentProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, userAgentProvider);
  }

  /**
   * Static, so a component can pass an already-resolved user agent. A null client from the module
   * becomes a NullPointerException.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance, String userAgent) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(userAgent));
  }
}
