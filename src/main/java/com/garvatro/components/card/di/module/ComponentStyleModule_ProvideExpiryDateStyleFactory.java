/*
 * Supplies the InputComponentStyle for the expiry date field under the ExpiryDateStyle qualifier.
 * It is the only style factory here that takes a Locale, resolved alongside design tokens and a
 * resource provider. All three are passed to ComponentStyleModule.provideExpiryDateStyle, so the
 * style is built with whatever Locale the graph supplies at the moment get() runs.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.ui.model.style.base.InputComponentStyle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

@ScopeMetadata
@QualifierMetadata("com.garvatro.components.card.di.ExpiryDateStyle")
@DaggerGenerated
public final class ComponentStyleModule_ProvideExpiryDateStyleFactory implements Factory<InputComponentStyle> {
  private final ComponentStyleModule module;

  private final Provider<DesignTokens> designTokensProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Looked up again on every get(), and this class keeps no copy of the Locale between calls.
   */
  private final Provider<Locale> localeProvider;

  public ComponentStyleModule_ProvideExpiryDateStyleFactory(ComponentStyleModule module,
      Provider<DesignTokens> designTokensProvider, Provider<ResourceProvider> resourceProvider,
      Provider<Locale> localeProvider) {
    this.module = module;
    this.designTokensProvider = designTokensProvider;
    this.resourceProvider = resourceProvider;
    this.localeProvider = localeProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public InputComponentStyle get() {
    return provideExpiryDateStyle(module, designTokensProvider.get(), resourceProvider.get(), localeProvider.get());
  }

  public static ComponentStyleModule_ProvideExpiryDateStyleFactory create(
      ComponentStyleModule module, Provider<DesignTokens> designTokensProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Locale> localeProvider) {
    return new ComponentStyleModule_ProvideExpiryDateStyleFactory(module, designTokensProvider, resourceProvider, localeProvider);
  }

  /**
   * Parameters follow the module's order: tokens, resources, locale. A null style from the module
   * is rejected with a NullPointerException.
   */
  public static InputComponentStyle provideExpiryDateStyle(ComponentStyleModule instance,
      DesignTokens designTokens, ResourceProvider resourceProvider, Locale locale) {
    return Preconditions.checkNotNullFromProvides(instance.provideExpiryDateStyle(designTokens, resourceProvider, locale));
  }
}
