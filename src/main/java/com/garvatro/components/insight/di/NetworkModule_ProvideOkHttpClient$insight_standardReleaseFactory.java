/*
 * Produces the OkHttpClient by resolving an HttpLoggingInterceptor from its provider and passing
 * it, with the stored NetworkModule, to provideOkHttpClient$insight_standardRelease; the module
 * builds the client and a null result is rejected with NullPointerException.
 */
package com.garvatro.components.insight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClient$insight_standardReleaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public NetworkModule_ProvideOkHttpClient$insight_standardReleaseFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved before the module is called, so a failure in the interceptor
    // provider surfaces here and the module method is never reached.
    return provideOkHttpClient$insight_standardRelease(module, interceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClient$insight_standardReleaseFactory create(
      NetworkModule module, Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new NetworkModule_ProvideOkHttpClient$insight_standardReleaseFactory(module, interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient$insight_standardRelease(NetworkModule instance,
      HttpLoggingInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient$insight_standardRelease(interceptor));
  }
}
