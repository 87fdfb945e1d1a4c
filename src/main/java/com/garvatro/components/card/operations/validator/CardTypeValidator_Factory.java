/*
 * Produces CardTypeValidator instances from a repository of supported card types, the payment
 * state manager and a resource provider. get() pulls one value from each provider and passes them
 * to newInstance, which calls the constructor with the same argument order. No scope is recorded,
 * so each get() call yields a separate validator, though the objects it receives may be shared
 * through their own bindings.
 */
package com.garvatro.components.card.operations.validator;

import com.garvatro.components.card.ui.manager.PaymentStateManager;
import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.ui.data.SupportedTypesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardTypeValidator_Factory implements Factory<CardTypeValidator> {
  private final Provider<SupportedTypesRepository> repositoryProvider;

  private final Provider<PaymentStateManager> stateManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public CardTypeValidator_Factory(Provider<SupportedTypesRepository> repositoryProvider,
      Provider<PaymentStateManager> stateManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CardTypeValidator get() {
    // Providers are resolved only here, at call time, not when the factory is built; a binding
    // that is not ready while the graph is wired is needed only once a validator is requested.
    return newInstance(repositoryProvider.get(), stateManagerProvider.get(), resourceProvider.get());
  }

  public static CardTypeValidator_Factory create(
      Provider<SupportedTypesRepository> repositoryProvider,
      Provider<PaymentStateManager> stateManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CardTypeValidator_Factory(repositoryProvider, stateManagerProvider, resourceProvider);
  }

  public static CardTypeValidator newInstance(SupportedTypesRepository repository,
      PaymentStateManager stateManager, ResourceProvider resourceProvider) {
    // The argument order is repository, state manager, resource provider. A change to the
    // constructor signature has to be mirrored here, in get() and in the fields.
    return new CardTypeValidator(repository, stateManager, resourceProvider);
  }
}
