/*
 * Builds the TokenRepository from nine dependencies plus the TokenNetworkModule: log details, two
 * NetworkApiClientImpl instances, a logger, three callbacks, a
 * TokenDetailsResponse-to-TokenDetails mapper and the PaymentStateManager. The constructor and
 * create() store the providers without resolving them. get() resolves all nine in parameter order
 * and hands them to the static provideTokenRepository helper, which forwards to the module and
 * throws if the module returns null. The annotations record a Singleton scope and list the Named
 * qualifier, yet the factory holds no instance, so repeated get() calls reach the module each
 * time.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.card.operations.network.NetworkApiClientImpl;
import com.garvatro.components.card.operations.tokenisation.repository.TokenRepository;
import com.garvatro.components.card.ui.manager.PaymentStateManager;
import com.garvatro.components.interfaces.error.CheckoutError;
import com.garvatro.components.interfaces.insight.LogDetails;
import com.garvatro.components.interfaces.insight.Logger;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.model.CallbackResult;
import com.garvatro.components.interfaces.model.CardTokenDetails;
import com.garvatro.components.interfaces.model.ComponentResult;
import com.garvatro.components.interfaces.model.TokenDetails;
import com.garvatro.components.interfaces.model.TokenDetailsResponse;
import com.garvatro.components.interfaces.model.TokenizationResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenNetworkModule_ProvideTokenRepositoryFactory implements Factory<TokenRepository> {
  private final TokenNetworkModule module;

  private final Provider<LogDetails> logDetailsProvider;

  private final Provider<NetworkApiClientImpl> networkApiClientImplProvider;

  // Has the same type as networkApiClientImplProvider, and the two are told apart only by
  // position. Swapping them in create(), the constructor or provideTokenRepository would still
  // compile and pass each client where the other belongs.
  private final Provider<NetworkApiClientImpl> secondNetworkApiClientImplProvider;

  private final Provider<Logger> loggerProvider;

  // Kotlin function type taking a ComponentResult of CardTokenDetails or CheckoutError plus a
  // Boolean, returning Unit. The wildcards come from Kotlin's variance on function type
  // parameters.
  private final Provider<Function2<? super ComponentResult<CardTokenDetails, ? extends CheckoutError>, ? super Boolean, Unit>> resultCallbackProvider;

  // Kotlin function of one CheckoutError returning Unit.
  private final Provider<Function1<? super CheckoutError, Unit>> errorCallbackProvider;

  // The Continuation parameter and the unbounded result wildcard are how a Kotlin suspend function
  // from TokenizationResult to CallbackResult appears in Java. Calling it needs a coroutine or an
  // explicit Continuation, not just a TokenizationResult.
  private final Provider<Function2<? super TokenizationResult, ? super Continuation<? super CallbackResult>, ?>> tokenizationCallbackProvider;

  private final Provider<Mapper<TokenDetailsResponse, TokenDetails>> tokenDetailsMapperProvider;

  private final Provider<PaymentStateManager> paymentStateManagerProvider;

  public TokenNetworkModule_ProvideTokenRepositoryFactory(TokenNetworkModule module,
      Provider<LogDetails> logDetailsProvider,
      Provider<NetworkApiClientImpl> networkApiClientImplProvider,
      Provider<NetworkApiClientImpl> secondNetworkApiClientImplProvider,
      Provider<Logger> loggerProvider,
      Provider<Function2<? super ComponentResult<CardTokenDetails, ? extends CheckoutError>, ? super Boolean, Unit>> resultCallbackProvider,
      Provider<Function1<? super CheckoutError, Unit>> errorCallbackProvider,
      Provider<Function2<? super TokenizationResult, ? super Continuation<? super CallbackResult>, ?>> tokenizationCallbackProvider,
      Provider<Mapper<TokenDetailsResponse, TokenDetails>> tokenDetailsMapperProvider,
      Provider<PaymentStateManager> paymentStateManagerProvider) {
    this.module = module;
    this.logDetailsProvider = logDetailsProvider;
    this.networkApiClientImplProvider = networkApiClientImplProvider;
    this.secondNetworkApiClientImplProvider = secondNetworkApiClientImplProvider;
    this.loggerProvider = loggerProvider;
    this.resultCallbackProvider = resultCallbackProvider;
    this.errorCallbackProvider = errorCallbackProvider;
    this.tokenizationCallbackProvider = tokenizationCallbackProvider;
    this.tokenDetailsMapperProvider = tokenDetailsMapperProvider;
    this.paymentStateManagerProvider = paymentStateManagerProvider;
  }

  @Override
  public TokenRepository get() {
    // All nine providers are called on every get(), in field order. If one throws, the ones after
    // it are never asked and no repository is built.
    return provideTokenRepository(module, logDetailsProvider.get(), networkApiClientImplProvider.get(), secondNetworkApiClientImplProvider.get(), loggerProvider.get(), resultCallbackProvider.get(), errorCallbackProvider.get(), tokenizationCallbackProvider.get(), tokenDetailsMapperProvider.get(), paymentStateManagerProvider.get());
  }

  public static TokenNetworkModule_ProvideTokenRepositoryFactory create(TokenNetworkModule module,
      Provider<LogDetails> logDetailsProvider,
      Provider<NetworkApiClientImpl> networkApiClientImplProvider,
      Provider<NetworkApiClientImpl> secondNetworkApiClientImplProvider,
      Provider<Logger> loggerProvider,
      Provider<Function2<? super ComponentResult<CardTokenDetails, ? extends CheckoutError>, ? super Boolean, Unit>> resultCallbackProvider,
      Provider<Function1<? super CheckoutError, Unit>> errorCallbackProvider,
      Provider<Function2<? super TokenizationResult, ? super Continuation<? super CallbackResult>, ?>> tokenizationCallbackProvider,
      Provider<Mapper<TokenDetailsResponse, TokenDetails>> tokenDetailsMapperProvider,
      Provider<PaymentStateManager> paymentStateManagerProvider) {
    return new TokenNetworkModule_ProvideTokenRepositoryFactory(module, logDetailsProvider, networkApiClientImplProvider, secondNetworkApiClientImplProvider, loggerProvider, resultCallbackProvider, errorCallbackProvider, tokenizationCallbackProvider, tokenDetailsMapperProvider, paymentStateManagerProvider);
  }

  // Needs no factory instance; takes already resolved values and forwards them to the module
  // method in exactly this order.
  public static TokenRepository provideTokenRepository(TokenNetworkModule instance,
      LogDetails logDetails, NetworkApiClientImpl networkApiClient,
      NetworkApiClientImpl secondNetworkApiClient, Logger logger,
      Function2<? super ComponentResult<CardTokenDetails, ? extends CheckoutError>, ? super Boolean, Unit> resultCallback,
      Function1<? super CheckoutError, Unit> errorCallback,
      Function2<? super TokenizationResult, ? super Continuation<? super CallbackResult>, ?> tokenizationCallback,
      Mapper<TokenDetailsResponse, TokenDetails> tokenDetailsMapper,
      PaymentStateManager paymentStateManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenRepository(logDetails, networkApiClient, secondNetworkApiClient, logger, resultCallback, errorCallback, tokenizationCallback, tokenDetailsMapper, paymentStateManager));
  }
}
