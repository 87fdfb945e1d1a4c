/*
 * Creates InternalCheckoutComponents for Dagger from twenty dependency providers. The constructor
 * and create only store the providers. Nothing is resolved until get(), which calls get() on each
 * provider in the order they are declared and passes the results to newInstance. newInstance
 * forwards them by position to the InternalCheckoutComponents constructor. Each get() call
 * resolves every provider again and builds a new instance, so whether dependencies are shared
 * between instances depends only on how each provider is bound.
 */
package com.garvatro.components.core.common.components;

import com.garvatro.components.card.CardComponentFactory;
import com.garvatro.components.core.featuregate.guard.CustomTabsEnabledGuard;
import com.garvatro.components.core.featuregate.guard.ForwardingEmailsDisabledGuard;
import com.garvatro.components.core.featuregate.policy.CardSchemePolicy;
import com.garvatro.components.core.mapper.PaymentSessionSubmissionResultToResponseMapper;
import com.garvatro.components.core.network.PayRequestBuilder;
import com.garvatro.components.core.risk.RiskManager;
import com.garvatro.components.core.ui.FlowComponentFactory;
import com.garvatro.components.core.ui.model.ComposeStyle;
import com.garvatro.components.core.usecase.PayPaymentSessionUseCase;
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration;
import com.garvatro.components.interfaces.insight.Logger;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.model.paymentsession.PaymentSession;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.redirecthandler.RedirectDelegate;
import com.garvatro.components.rememberme.CheckoutRememberMeFactory;
import com.garvatro.components.wallet.WalletComponentFactory;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The metadata annotations are empty, so no scope or qualifier is recorded for this binding, and
 * the factory keeps no reference to any instance it has built.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class InternalCheckoutComponents_Factory implements Factory<InternalCheckoutComponents> {
  /**
   * Payment configuration for the components. Like every field here, it is read only inside get(),
   * once per call.
   */
  private final Provider<CheckoutComponentConfiguration.Payment> paymentConfigurationProvider;

  private final Provider<PaymentSession> paymentSessionProvider;

  private final Provider<PayPaymentSessionUseCase> payPaymentSessionUseCaseProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Declared with its full generic signature, so only a Mapper binding from DesignTokens to
   * ComposeStyle can fill it.
   */
  private final Provider<Mapper<DesignTokens, ComposeStyle>> designTokenStyleMapperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FlowComponentFactory> flowComponentFactoryProvider;

  private final Provider<WalletComponentFactory> walletComponentFactoryProvider;

  private final Provider<CardSchemePolicy> cardSchemePolicyProvider;

  private final Provider<CardComponentFactory> cardComponentFactoryProvider;

  private final Provider<RedirectDelegate.Factory> redirectDelegateFactoryProvider;

  private final Provider<CustomTabsEnabledGuard> customTabsEnabledGuardProvider;

  private final Provider<ForwardingEmailsDisabledGuard> forwardingEmailsDisabledGuardProvider;

  /**
   * Resolving this in get() means that every InternalCheckoutComponents build also obtains a
   * StandaloneCheckoutComponents from its provider.
   */
  private final Provider<StandaloneCheckoutComponents> standaloneCheckoutComponentsProvider;

  private final Provider<RiskManager> riskManagerProvider;

  /**
   * The coroutine scope is fetched again on each get(); whether successive instances share one
   * scope depends on this provider's binding.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CheckoutRememberMeFactory> rememberMeFactoryProvider;

  private final Provider<PayRequestBuilder> payRequestBuilderProvider;

  private final Provider<PaymentSessionSubmissionResultToResponseMapper> submissionResultMapperProvider;

  /**
   * The value it supplies is itself a DynamicComponentFactoriesProvider, which get() resolves the
   * same way as the other dependencies.
   */
  private final Provider<DynamicComponentFactoriesProvider> dynamicComponentFactoriesProvider;

  /**
   * Only assigns the twenty providers and resolves none of them, so building the factory triggers
   * no dependency creation; a provider that fails shows up only when get() runs.
   */
  public InternalCheckoutComponents_Factory(
      Provider<CheckoutComponentConfiguration.Payment> paymentConfigurationProvider,
      Provider<PaymentSession> paymentSessionProvider,
      Provider<PayPaymentSessionUseCase> payPaymentSessionUseCaseProvider,
      Provider<Moshi> moshiProvider,
      Provider<Mapper<DesignTokens, ComposeStyle>> designTokenStyleMapperProvider,
      Provider<Logger> loggerProvider, Provider<FlowComponentFactory> flowComponentFactoryProvider,
      Provider<WalletComponentFactory> walletComponentFactoryProvider,
      Provider<CardSchemePolicy> cardSchemePolicyProvider,
      Provider<CardComponentFactory> cardComponentFactoryProvider,
      Provider<RedirectDelegate.Factory> redirectDelegateFactoryProvider,
      Provider<CustomTabsEnabledGuard> customTabsEnabledGuardProvider,
      Provider<ForwardingEmailsDisabledGuard> forwardingEmailsDisabledGuardProvider,
      Provider<StandaloneCheckoutComponents> standaloneCheckoutComponentsProvider,
      Provider<RiskManager> riskManagerProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CheckoutRememberMeFactory> rememberMeFactoryProvider,
      Provider<PayRequestBuilder> payRequestBuilderProvider,
      Provider<PaymentSessionSubmissionResultToResponseMapper> submissionResultMapperProvider,
      Provider<DynamicComponentFactoriesProvider> dynamicComponentFactoriesProvider) {
    this.paymentConfigurationProvider = paymentConfigurationProvider;
    this.paymentSessionProvider = paymentSessionProvider;
    this.payPaymentSessionUseCaseProvider = payPaymentSessionUseCaseProvider;
    this.moshiProvider = moshiProvider;
    this.designTokenStyleMapperProvider = designTokenStyleMapperProvider;
    this.loggerProvider = loggerProvider;
    this.flowComponentFactoryProvider = flowComponentFactoryProvider;
    this.walletComponentFactoryProvider = walletComponentFactoryProvider;
    this.cardSchemePolicyProvider = cardSchemePolicyProvider;
    this.cardComponentFactoryProvider = cardComponentFactoryProvider;
    this.redirectDelegateFactoryProvider = redirectDelegateFactoryProvider;
    this.customTabsEnabledGuardProvider = customTabsEnabledGuardProvider;
    this.forwardingEmailsDisabledGuardProvider = forwardingEmailsDisabledGuardProvider;
    this.standaloneCheckoutComponentsProvider = standaloneCheckoutComponentsProvider;
    this.riskManagerProvider = riskManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.rememberMeFactoryProvider = rememberMeFactoryProvider;
    this.payRequestBuilderProvider = payRequestBuilderProvider;
    this.submissionResultMapperProvider = submissionResultMapperProvider;
    this.dynamicComponentFactoriesProvider = dynamicComponentFactoriesProvider;
  }

  /**
   * Java evaluates the arguments left to right, so providers are resolved in declaration order.
   * If, say, the riskManager provider throws, the fourteen providers before it have already been
   * resolved, the exception propagates, and no instance is returned.
   */
  @Override
  public InternalCheckoutComponents get() {
    return newInstance(paymentConfigurationProvider.get(), paymentSessionProvider.get(), payPaymentSessionUseCaseProvider.get(), moshiProvider.get(), designTokenStyleMapperProvider.get(), loggerProvider.get(), flowComponentFactoryProvider.get(), walletComponentFactoryProvider.get(), cardSchemePolicyProvider.get(), cardComponentFactoryProvider.get(), redirectDelegateFactoryProvider.get(), customTabsEnabledGuardProvider.get(), forwardingEmailsDisabledGuardProvider.get(), standaloneCheckoutComponentsProvider.get(), riskManagerProvider.get(), coroutineScopeProvider.get(), rememberMeFactoryProvider.get(), payRequestBuilderProvider.get(), submissionResultMapperProvider.get(), dynamicComponentFactoriesProvider.get());
  }

  /**
   * Static entry point with the same argument order as the constructor. All twenty provider types
   * differ, so passing the arguments in the wrong order fails to compile instead of wiring the
   * wrong dependency.
   */
  public static InternalCheckoutComponents_Factory create(
      Provider<CheckoutComponentConfiguration.Payment> paymentConfigurationProvider,
      Provider<PaymentSession> paymentSessionProvider,
      Provider<PayPaymentSessionUseCase> payPaymentSessionUseCaseProvider,
      Provider<Moshi> moshiProvider,
      Provider<Mapper<DesignTokens, ComposeStyle>> designTokenStyleMapperProvider,
      Provider<Logger> loggerProvider, Provider<FlowComponentFactory> flowComponentFactoryProvider,
      Provider<WalletComponentFactory> walletComponentFactoryProvider,
      Provider<CardSchemePolicy> cardSchemePolicyProvider,
      Provider<CardComponentFactory> cardComponentFactoryProvider,
      Provider<RedirectDelegate.Factory> redirectDelegateFactoryProvider,
      Provider<CustomTabsEnabledGuard> customTabsEnabledGuardProvider,
      Provider<ForwardingEmailsDisabledGuard> forwardingEmailsDisabledGuardProvider,
      Provider<StandaloneCheckoutComponents> standaloneCheckoutComponentsProvider,
      Provider<RiskManager> riskManagerProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CheckoutRememberMeFactory> rememberMeFactoryProvider,
      Provider<PayRequestBuilder> payRequestBuilderProvider,
      Provider<PaymentSessionSubmissionResultToResponseMapper> submissionResultMapperProvider,
      Provider<DynamicComponentFactoriesProvider> dynamicComponentFactoriesProvider) {
    return new InternalCheckoutComponents_Factory(paymentConfigurationProvider, paymentSessionProvider, payPaymentSessionUseCaseProvider, moshiProvider, designTokenStyleMapperProvider, loggerProvider, flowComponentFactoryProvider, walletComponentFactoryProvider, cardSchemePolicyProvider, cardComponentFactoryProvider, redirectDelegateFactoryProvider, customTabsEnabledGuardProvider, forwardingEmailsDisabledGuardProvider, standaloneCheckoutComponentsProvider, riskManagerProvider, coroutineScopeProvider, rememberMeFactoryProvider, payRequestBuilderProvider, submissionResultMapperProvider, dynamicComponentFactoriesProvider);}

  /**
   * Takes values that are already resolved instead of providers, so an InternalCheckoutComponents
   * can be built without a provider graph. It performs no checks of its own.
   */
  public static InternalCheckoutComponents newInstance(
      CheckoutComponentConfiguration.Payment paymentConfiguration, PaymentSession paymentSession,
      PayPaymentSessionUseCase payPaymentSessionUseCase, Moshi moshi,
      Mapper<DesignTokens, ComposeStyle> designTokenStyleMapper, Logger logger,
      FlowComponentFactory flowComponentFactory, WalletComponentFactory walletComponentFactory,
      CardSchemePolicy cardSchemePolicy, CardComponentFactory cardComponentFactory,
      RedirectDelegate.Factory redirectDelegateFactory,
      CustomTabsEnabledGuard customTabsEnabledGuard,
      ForwardingEmailsDisabledGuard forwardingEmailsDisabledGuard,
      StandaloneCheckoutComponents standaloneCheckoutComponents, RiskManager riskManager,
      CoroutineScope coroutineScope, CheckoutRememberMeFactory rememberMeFactory,
      PayRequestBuilder payRequestBuilder, PaymentSessionSubmissionResultToResponseMapper submissionResultMapper,
      DynamicComponentFactoriesProvider dynamicComponentFactories) {
    // Forwards each argument by position. Adding, removing or reordering a parameter of the
    // InternalCheckoutComponents constructor needs matching changes here, in get(), in create and
    // in the constructor of this factory, or compilation fails.
    return new InternalCheckoutComponents(paymentConfiguration, paymentSession, payPaymentSessionUseCase, moshi, designTokenStyleMapper, logger, flowComponentFactory, walletComponentFactory, cardSchemePolicy, cardComponentFactory, redirectDelegateFactory, customTabsEnabledGuard, forwardingEmailsDisabledGuard, standaloneCheckoutComponents, riskManager, coroutineScope, rememberMeFactory, payRequestBuilder, submissionResultMapper, dynamicComponentFactories);
  }
}
