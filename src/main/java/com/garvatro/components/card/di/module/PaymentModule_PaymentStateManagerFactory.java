/*
 * Builds a PaymentStateManager by resolving four dependencies from their providers and handing
 * them, with the PaymentModule instance, to the module's paymentStateManager method. The
 * constructor and create() only store references and resolve nothing. get() resolves the providers
 * and delegates to the static paymentStateManager helper, which wraps the module call in a null
 * check. The ScopeMetadata annotation records a Singleton scope, but this class keeps no cached
 * instance, so each get() call asks the module again.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.card.ui.manager.PaymentStateManager;
import com.garvatro.components.interfaces.component.CardConfiguration;
import com.garvatro.components.interfaces.model.PaymentState;
import com.garvatro.components.ui.data.DisplayCvvRepository;
import com.garvatro.components.ui.data.SupportedSchemesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.StateFlow;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentModule_PaymentStateManagerFactory implements Factory<PaymentStateManager> {
  private final PaymentModule module;

  private final Provider<SupportedSchemesRepository> supportedSchemesRepositoryProvider;

  private final Provider<DisplayCvvRepository> displayCvvRepositoryProvider;

  // The wildcard lets a StateFlow of PaymentState or of any subtype of it be supplied.
  private final Provider<StateFlow<? extends PaymentState>> stateFlowProvider;

  private final Provider<CardConfiguration> cardConfigurationProvider;

  public PaymentModule_PaymentStateManagerFactory(PaymentModule module,
      Provider<SupportedSchemesRepository> supportedSchemesRepositoryProvider,
      Provider<DisplayCvvRepository> displayCvvRepositoryProvider,
      Provider<StateFlow<? extends PaymentState>> stateFlowProvider,
      Provider<CardConfiguration> cardConfigurationProvider) {
    this.module = module;
    this.supportedSchemesRepositoryProvider = supportedSchemesRepositoryProvider;
    this.displayCvvRepositoryProvider = displayCvvRepositoryProvider;
    this.stateFlowProvider = stateFlowProvider;
    this.cardConfigurationProvider = cardConfigurationProvider;
  }

  @Override
  public PaymentStateManager get() {
    // Arguments are evaluated left to right, so the providers are asked in the order supported
    // schemes, display CVV, state flow, card configuration. If one of them throws, the later ones
    // are never asked and no manager is built.
    return paymentStateManager(module, supportedSchemesRepositoryProvider.get(), displayCvvRepositoryProvider.get(), stateFlowProvider.get(), cardConfigurationProvider.get());
  }

  public static PaymentModule_PaymentStateManagerFactory create(PaymentModule module,
      Provider<SupportedSchemesRepository> supportedSchemesRepositoryProvider,
      Provider<DisplayCvvRepository> displayCvvRepositoryProvider,
      Provider<StateFlow<? extends PaymentState>> stateFlowProvider,
      Provider<CardConfiguration> cardConfigurationProvider) {
    return new PaymentModule_PaymentStateManagerFactory(module, supportedSchemesRepositoryProvider, displayCvvRepositoryProvider, stateFlowProvider, cardConfigurationProvider);
  }

  // Usable without a factory instance when the four dependencies are already resolved. They are
  // forwarded to the module method in the same order they arrive here.
  public static PaymentStateManager paymentStateManager(PaymentModule instance,
      SupportedSchemesRepository supportedSchemesRepository,
      DisplayCvvRepository displayCvvRepository, StateFlow<? extends PaymentState> stateFlow,
      CardConfiguration cardConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.paymentStateManager(supportedSchemesRepository, displayCvvRepository, stateFlow, cardConfiguration));
  }
}
