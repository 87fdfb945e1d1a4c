/*
 * Provides the CardNumberComponentStyle under the CardNumberStyle qualifier by resolving design
 * tokens and a resource provider and passing them to ComponentStyleModule.provideCardNumberStyle.
 * The return type is a card-specific style class rather than the shared InputComponentStyle used
 * by the holder name and expiry date fields.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.card.model.CardNumberComponentStyle;
import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so the module method runs on every get(), and callers should not rely on
 * getting the same style instance twice.
 */
@ScopeMetadata
@QualifierMetadata("com.garvatro.components.card.di.CardNumberStyle")
@DaggerGenerated
public final class ComponentStyleModule_ProvideCardNumberStyleFactory implements Factory<CardNumberComponentStyle> {
  private final ComponentStyleModule module;

  private final Provider<DesignTokens> designTokensProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ComponentStyleModule_ProvideCardNumberStyleFactory(ComponentStyleModule module,
      Provider<DesignTokens> designTokensProvider, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.designTokensProvider = designTokensProvider;
    this.resourceProvider = resourceProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public CardNumberComponentStyle get() {
    return provideCardNumberStyle(module, designTokensProvider.get(), resourceProvider.get());
  }

  public static ComponentStyleModule_ProvideCardNumberStyleFactory create(
      ComponentStyleModule module, Provider<DesignTokens> designTokensProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ComponentStyleModule_ProvideCardNumberStyleFactory(module, designTokensProvider, resourceProvider);
  }

  /**
   * Static entry used both by get() and by components that already hold the two dependencies. A
   * null style from the module fails here with a NullPointerException.
   */
  public static CardNumberComponentStyle provideCardNumberStyle(ComponentStyleModule instance,
      DesignTokens designTokens, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardNumberStyle(designTokens, resourceProvider));
  }
}
