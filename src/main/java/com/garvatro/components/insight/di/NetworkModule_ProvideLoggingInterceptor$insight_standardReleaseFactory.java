/*
 * Provides the HttpLoggingInterceptor by calling the NetworkModule's
 * provideLoggingInterceptor$insight_standardRelease method on every get, with no dependencies of
 * its own, and fails with NullPointerException if the module returns null.
 */
package com.garvatro.components.insight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideLoggingInterceptor$insight_standardReleaseFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideLoggingInterceptor$insight_standardReleaseFactory(
      NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Whether repeated calls share one interceptor depends on the module method, since this
    // factory does not cache.
    return provideLoggingInterceptor$insight_standardRelease(module);
  }

  public static NetworkModule_ProvideLoggingInterceptor$insight_standardReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideLoggingInterceptor$insight_standardReleaseFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor$insight_standardRelease(
      NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor$insight_standardRelease());
  }
}
