/*
 * Supplies the InsightApi by resolving a Moshi instance, an OkHttpClient and an EnvironmentConfig
 * from their providers and passing them to NetworkModule's
 * provideInsightApi$insight_standardRelease. The three inputs are resolved on every get, in the
 * order moshi, client, config, and the module result is checked for null before it is returned.
 */
package com.garvatro.components.insight.di;

import com.garvatro.components.insight.config.EnvironmentConfig;
import com.garvatro.components.insight.data.remote.InsightApi;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideInsightApi$insight_standardReleaseFactory implements Factory<InsightApi> {
  /**
   * Module whose provideInsightApi$insight_standardRelease method does the construction; the
   * factory itself adds only the null check.
   */
  private final NetworkModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<EnvironmentConfig> environmentConfigProvider;

  public NetworkModule_ProvideInsightApi$insight_standardReleaseFactory(NetworkModule module,
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnvironmentConfig> environmentConfigProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.environmentConfigProvider = environmentConfigProvider;
  }

  @Override
  public InsightApi get() {
    // No caching: each call resolves the providers again and invokes the module again.
    return provideInsightApi$insight_standardRelease(module, moshiProvider.get(), okHttpClientProvider.get(), environmentConfigProvider.get());
  }

  public static NetworkModule_ProvideInsightApi$insight_standardReleaseFactory create(
      NetworkModule module, Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<EnvironmentConfig> environmentConfigProvider) {
    return new NetworkModule_ProvideInsightApi$insight_standardReleaseFactory(module, moshiProvider, okHttpClientProvider, environmentConfigProvider);
  }

  public static InsightApi provideInsightApi$insight_standardRelease(NetworkModule instance,
      Moshi moshi, OkHttpClient okHttpClient, EnvironmentConfig environmentConfig) {
    // A null InsightApi from the module triggers NullPointerException here rather than being
    // handed to injected code.
    return Preconditions.checkNotNullFromProvides(instance.provideInsightApi$insight_standardRelease(moshi, okHttpClient, environmentConfig));
  }
}
