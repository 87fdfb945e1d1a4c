/*
 * Supplies the InputComponentStyle for the card holder name field under the CardHolderNameStyle
 * qualifier. Unlike the address and card number styles, it also takes a CardConfiguration, so the
 * module method receives card settings alongside design tokens and resources. get() resolves all
 * three and passes them to ComponentStyleModule through the static provide method.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.interfaces.component.CardConfiguration;
import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.ui.model.style.base.InputComponentStyle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier separates this InputComponentStyle from the expiry date style of the same type.
 * With no scope recorded, every get() calls the module method again.
 */
@ScopeMetadata
@QualifierMetadata("com.garvatro.components.card.di.CardHolderNameStyle")
@DaggerGenerated
public final class ComponentStyleModule_ProvideCardHolderNameStyleFactory implements Factory<InputComponentStyle> {
  private final ComponentStyleModule module;

  private final Provider<DesignTokens> designTokensProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CardConfiguration> cardConfigurationProvider;

  public ComponentStyleModule_ProvideCardHolderNameStyleFactory(ComponentStyleModule module,
      Provider<DesignTokens> designTokensProvider, Provider<ResourceProvider> resourceProvider,
      Provider<CardConfiguration> cardConfigurationProvider) {
    this.module = module;
    this.designTokensProvider = designTokensProvider;
    this.resourceProvider = resourceProvider;
    this.cardConfigurationProvider = cardConfigurationProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public InputComponentStyle get() {
    // Three lookups happen on each call in a fixed order: tokens, resources, configuration. None
    // of them is kept between calls.
    return provideCardHolderNameStyle(module, designTokensProvider.get(), resourceProvider.get(), cardConfigurationProvider.get());
  }

  public static ComponentStyleModule_ProvideCardHolderNameStyleFactory create(
      ComponentStyleModule module, Provider<DesignTokens> designTokensProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CardConfiguration> cardConfigurationProvider) {
    return new ComponentStyleModule_ProvideCardHolderNameStyleFactory(module, designTokensProvider, resourceProvider, cardConfigurationProvider);
  }

  /**
   * Static, so a component can pass the three resolved values directly. A null style from the
   * module is rejected with a NullPointerException.
   */
  public static InputComponentStyle provideCardHolderNameStyle(ComponentStyleModule instance,
      DesignTokens designTokens, ResourceProvider resourceProvider,
      CardConfiguration cardConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardHolderNameStyle(designTokens, resourceProvider, cardConfiguration));
  }
}
