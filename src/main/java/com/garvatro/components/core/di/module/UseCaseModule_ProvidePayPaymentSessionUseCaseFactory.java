/*
 * Builds the PayPaymentSessionUseCase from the module by combining an ErrorResponse JsonAdapter
 * and a PaymentRepository, each of which comes from a Provider. The constructor only stores the
 * module and providers, and nothing is resolved until get. get pulls one adapter and one
 * repository and hands them to the static providePayPaymentSessionUseCase, where the module builds
 * the use case and a null result is rejected.
 */
package com.garvatro.components.core.di.module;

import com.garvatro.components.core.domain.repository.PaymentRepository;
import com.garvatro.components.core.network.model.response.ErrorResponse;
import com.garvatro.components.core.usecase.PayPaymentSessionUseCase;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidePayPaymentSessionUseCaseFactory implements Factory<PayPaymentSessionUseCase> {
  private final UseCaseModule module;

  private final Provider<JsonAdapter<ErrorResponse>> adapterProvider;

  private final Provider<PaymentRepository> repositoryProvider;

  public UseCaseModule_ProvidePayPaymentSessionUseCaseFactory(UseCaseModule module,
      Provider<JsonAdapter<ErrorResponse>> adapterProvider,
      Provider<PaymentRepository> repositoryProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayPaymentSessionUseCase get() {
    // The adapter is obtained before the repository because arguments evaluate left to right;
    // repeated calls fetch from both providers again and return whatever the module builds from
    // those values.
    return providePayPaymentSessionUseCase(module, adapterProvider.get(), repositoryProvider.get());
  }

  public static UseCaseModule_ProvidePayPaymentSessionUseCaseFactory create(UseCaseModule module,
      Provider<JsonAdapter<ErrorResponse>> adapterProvider,
      Provider<PaymentRepository> repositoryProvider) {
    return new UseCaseModule_ProvidePayPaymentSessionUseCaseFactory(module, adapterProvider, repositoryProvider);
  }

  /**
   * Takes already-resolved values, so it can be used without a factory instance; it throws
   * NullPointerException if the module returns null.
   */
  public static PayPaymentSessionUseCase providePayPaymentSessionUseCase(UseCaseModule instance,
      JsonAdapter<ErrorResponse> adapter, PaymentRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providePayPaymentSessionUseCase(adapter, repository));
  }
}
