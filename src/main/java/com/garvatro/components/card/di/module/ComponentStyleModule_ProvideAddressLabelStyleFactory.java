/*
 * Produces the TextLabelStyle bound under the AddressLabelStyle qualifier, which
 * ComponentStyleModule builds from design tokens and a resource provider. get() pulls both
 * dependencies from their providers and delegates to the static provideAddressLabelStyle, which
 * enforces a non-null result.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.interfaces.ui.ResourceProvider;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so each get() asks the module for the style again rather than reusing one.
 * The qualifier keeps this TextLabelStyle apart from the error label style, which has the same
 * type.
 */
@ScopeMetadata
@QualifierMetadata("com.garvatro.components.card.di.AddressLabelStyle")
@DaggerGenerated
public final class ComponentStyleModule_ProvideAddressLabelStyleFactory implements Factory<TextLabelStyle> {
  private final ComponentStyleModule module;

  private final Provider<DesignTokens> designTokensProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ComponentStyleModule_ProvideAddressLabelStyleFactory(ComponentStyleModule module,
      Provider<DesignTokens> designTokensProvider, Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.designTokensProvider = designTokensProvider;
    this.resourceProvider = resourceProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TextLabelStyle get() {
    return provideAddressLabelStyle(module, designTokensProvider.get(), resourceProvider.get());
  }

  public static ComponentStyleModule_ProvideAddressLabelStyleFactory create(
      ComponentStyleModule module, Provider<DesignTokens> designTokensProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ComponentStyleModule_ProvideAddressLabelStyleFactory(module, designTokensProvider, resourceProvider);
  }

  /**
   * Argument order matches the module method, tokens first and then resources. A null style from
   * the module fails here with a NullPointerException.
   */
  public static TextLabelStyle provideAddressLabelStyle(ComponentStyleModule instance,
      DesignTokens designTokens, ResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressLabelStyle(designTokens, resourceProvider));
  }
}
