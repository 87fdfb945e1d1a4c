/*
 * Builds PaymentOperationManager objects from five providers: a payment state manager, a token
 * repository, log details, an error callback and a suspend-style callback. get() resolves every
 * provider when it is called and passes the values to newInstance, which only calls the
 * constructor. create is the static way to wire the providers in. No scope is recorded, so every
 * get() returns a new manager, while whether its inputs are shared depends on their own bindings.
 */
package com.garvatro.components.card.operations;

import com.garvatro.components.card.operations.tokenisation.repository.TokenRepository;
import com.garvatro.components.card.ui.manager.PaymentStateManager;
import com.garvatro.components.interfaces.error.CheckoutError;
import com.garvatro.components.interfaces.insight.LogDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentOperationManager_Factory implements Factory<PaymentOperationManager> {
  private final Provider<PaymentStateManager> stateManagerProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<LogDetails> logDetailsProvider;

  // Kotlin's (CheckoutError) -> Unit seen from Java; the wildcard accepts a handler declared for
  // any supertype of CheckoutError.
  private final Provider<Function1<? super CheckoutError, Unit>> errorHandlerProvider;

  // A Function1 taking a Continuation of Boolean is how a Kotlin suspend function returning
  // Boolean appears from Java. Its result is left as ? because such a function returns either the
  // value or a suspension marker.
  private final Provider<Function1<? super Continuation<? super Boolean>, ?>> continuationHandlerProvider;

  public PaymentOperationManager_Factory(Provider<PaymentStateManager> stateManagerProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<LogDetails> logDetailsProvider,
      Provider<Function1<? super CheckoutError, Unit>> errorHandlerProvider,
      Provider<Function1<? super Continuation<? super Boolean>, ?>> continuationHandlerProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.logDetailsProvider = logDetailsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.continuationHandlerProvider = continuationHandlerProvider;
  }

  @Override
  public PaymentOperationManager get() {
    // Providers are queried in parameter order on each call, so a provider with side effects runs
    // once per manager built.
    return newInstance(stateManagerProvider.get(), tokenRepositoryProvider.get(), logDetailsProvider.get(), errorHandlerProvider.get(), continuationHandlerProvider.get());
  }

  public static PaymentOperationManager_Factory create(
      Provider<PaymentStateManager> stateManagerProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<LogDetails> logDetailsProvider,
      Provider<Function1<? super CheckoutError, Unit>> errorHandlerProvider,
      Provider<Function1<? super Continuation<? super Boolean>, ?>> continuationHandlerProvider) {
    return new PaymentOperationManager_Factory(stateManagerProvider, tokenRepositoryProvider, logDetailsProvider, errorHandlerProvider, continuationHandlerProvider);
  }

  // Static, so a manager can be built from plain values without wrapping each dependency in a
  // Provider; the arguments go to the constructor in the same order.
  public static PaymentOperationManager newInstance(PaymentStateManager stateManager,
      TokenRepository tokenRepository, LogDetails logDetails,
      Function1<? super CheckoutError, Unit> errorHandler,
      Function1<? super Continuation<? super Boolean>, ?> continuationHandler) {
    return new PaymentOperationManager(stateManager, tokenRepository, logDetails, errorHandler, continuationHandler);
  }
}
