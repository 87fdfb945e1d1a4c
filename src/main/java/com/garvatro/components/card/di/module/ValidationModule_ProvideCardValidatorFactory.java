/*
 * Supplies a CardValidator by passing the repository of supported card schemes and a resource
 * provider to ValidationModule.provideCardValidator. Each get() call resolves both providers and
 * then delegates to the static provideCardValidator with the stored module. The Singleton scope is
 * only recorded as metadata on the class. get() keeps no cache of its own, so any reuse of the
 * validator depends on what the module method returns.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.card.operations.api.CardValidator;
import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.ui.data.SupportedSchemesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope is recorded here for the Dagger graph; nothing in this class acts on it at runtime.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidationModule_ProvideCardValidatorFactory implements Factory<CardValidator> {
  private final ValidationModule module;

  private final Provider<SupportedSchemesRepository> supportedSchemesRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ValidationModule_ProvideCardValidatorFactory(ValidationModule module,
      Provider<SupportedSchemesRepository> supportedSchemesRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.supportedSchemesRepositoryProvider = supportedSchemesRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CardValidator get() {
    // Both providers are resolved on every call, not once at construction, so each call sees
    // whatever those bindings hand out at that moment.
    return provideCardValidator(module, supportedSchemesRepositoryProvider.get(), resourceProvider.get());
  }

  public static ValidationModule_ProvideCardValidatorFactory create(ValidationModule module,
      Provider<SupportedSchemesRepository> supportedSchemesRepositoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ValidationModule_ProvideCardValidatorFactory(module, supportedSchemesRepositoryProvider, resourceProvider);
  }

  public static CardValidator provideCardValidator(ValidationModule instance,
      SupportedSchemesRepository supportedSchemesRepository, ResourceProvider resourceProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so a null validator fails
    // here at injection time rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideCardValidator(supportedSchemesRepository, resourceProvider));
  }
}
