/*
 * Provides the ButtonStyle for the pay button from design tokens and a resource provider,
 * delegating construction to ComponentStyleModule.providePayButtonStyle. Unlike the label and
 * input style factories, it records no qualifier, so this is the binding for an unqualified
 * ButtonStyle.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.ui.model.style.base.ButtonStyle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope and qualifier metadata are both empty, so the module is asked for the style on each get(),
 * and injection sites request a plain ButtonStyle.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComponentStyleModule_ProvidePayButtonStyleFactory implements Factory<ButtonStyle> {
  private final ComponentStyleModule module;

  private final Provider<DesignTokens> designTokensProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ComponentStyleModule_ProvidePayButtonStyleFactory(ComponentStyleModule module,
      Provider<DesignTokens> designTokensProvider, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.designTokensProvider = designTokensProvider;
    this.resourceProvider = resourceProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ButtonStyle get() {
    return providePayButtonStyle(module, designTokensProvider.get(), resourceProvider.get());
  }

  public static ComponentStyleModule_ProvidePayButtonStyleFactory create(
      ComponentStyleModule module, Provider<DesignTokens> designTokensProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ComponentStyleModule_ProvidePayButtonStyleFactory(module, designTokensProvider, resourceProvider);
  }

  /**
   * Static form that lets a component pass tokens and resources it has already resolved. A null
   * from the module surfaces as a NullPointerException.
   */
  public static ButtonStyle providePayButtonStyle(ComponentStyleModule instance,
      DesignTokens designTokens, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePayButtonStyle(designTokens, resourceProvider));
  }
}
