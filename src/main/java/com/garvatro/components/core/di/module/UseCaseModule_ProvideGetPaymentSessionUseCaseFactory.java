/*
 * Assembles a GetPaymentSessionUseCase from two dependencies, an ErrorResponse JsonAdapter and a
 * PaymentRepository, each reached through its own Provider. create or the constructor only stores
 * the module and both providers. get then resolves the adapter and the repository and passes both
 * with the module to the static provideGetPaymentSessionUseCase, which returns the module's use
 * case after a non-null check.
 */
package com.garvatro.components.core.di.module;

import com.garvatro.components.core.domain.repository.PaymentRepository;
import com.garvatro.components.core.network.model.response.ErrorResponse;
import com.garvatro.components.core.usecase.GetPaymentSessionUseCase;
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
public final class UseCaseModule_ProvideGetPaymentSessionUseCaseFactory implements Factory<GetPaymentSessionUseCase> {
  private final UseCaseModule module;

  private final Provider<JsonAdapter<ErrorResponse>> adapterProvider;

  private final Provider<PaymentRepository> repositoryProvider;

  public UseCaseModule_ProvideGetPaymentSessionUseCaseFactory(UseCaseModule module,
      Provider<JsonAdapter<ErrorResponse>> adapterProvider,
      Provider<PaymentRepository> repositoryProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaymentSessionUseCase get() {
    // Java evaluates arguments left to right, so adapterProvider is queried before
    // repositoryProvider; both are queried anew on every call.
    return provideGetPaymentSessionUseCase(module, adapterProvider.get(), repositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetPaymentSessionUseCaseFactory create(UseCaseModule module,
      Provider<JsonAdapter<ErrorResponse>> adapterProvider,
      Provider<PaymentRepository> repositoryProvider) {
    return new UseCaseModule_ProvideGetPaymentSessionUseCaseFactory(module, adapterProvider, repositoryProvider);
  }

  /**
   * Can be called directly with ready values, skipping the providers; a null from the module
   * throws NullPointerException.
   */
  public static GetPaymentSessionUseCase provideGetPaymentSessionUseCase(UseCaseModule instance,
      JsonAdapter<ErrorResponse> adapter, PaymentRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetPaymentSessionUseCase(adapter, repository));
  }
}
