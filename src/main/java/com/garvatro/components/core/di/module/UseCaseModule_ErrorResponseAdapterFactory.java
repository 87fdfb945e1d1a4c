/*
 * Builds the Moshi JsonAdapter for ErrorResponse that the use-case factories in this package take
 * as input. The Moshi instance arrives through a Provider and is fetched when get runs. It is then
 * handed with the module to the static errorResponseAdapter, which asks the module for the adapter
 * and rejects null.
 */
package com.garvatro.components.core.di.module;

import com.garvatro.components.core.network.model.response.ErrorResponse;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ErrorResponseAdapterFactory implements Factory<JsonAdapter<ErrorResponse>> {
  private final UseCaseModule module;

  private final Provider<Moshi> moshiProvider;

  public UseCaseModule_ErrorResponseAdapterFactory(UseCaseModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<ErrorResponse> get() {
    // moshiProvider.get() runs on each call, so the Moshi used is whatever that provider yields at
    // that moment.
    return errorResponseAdapter(module, moshiProvider.get());
  }

  public static UseCaseModule_ErrorResponseAdapterFactory create(UseCaseModule module,
      Provider<Moshi> moshiProvider) {
    return new UseCaseModule_ErrorResponseAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<ErrorResponse> errorResponseAdapter(UseCaseModule instance,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.errorResponseAdapter(moshi));
  }
}
