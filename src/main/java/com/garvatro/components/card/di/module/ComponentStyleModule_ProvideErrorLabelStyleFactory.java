/*
 * Provides the TextLabelStyle for error labels under the ErrorLabelStyle qualifier. It depends on
 * design tokens alone, with no resource provider, and forwards them to
 * ComponentStyleModule.provideErrorLabelStyle on each get().
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.garvatro.components.card.di.ErrorLabelStyle")
@DaggerGenerated
public final class ComponentStyleModule_ProvideErrorLabelStyleFactory implements Factory<TextLabelStyle> {
  /**
   * The module instance is held only so get() can call its provide method, and it is never
   * replaced after construction.
   */
  private final ComponentStyleModule module;

  private final Provider<DesignTokens> designTokensProvider;

  public ComponentStyleModule_ProvideErrorLabelStyleFactory(ComponentStyleModule module,
      Provider<DesignTokens> designTokensProvider) {
    this.module = module;
    this.designTokensProvider = designTokensProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TextLabelStyle get() {
    return provideErrorLabelStyle(module, designTokensProvider.get());
  }

  public static ComponentStyleModule_ProvideErrorLabelStyleFactory create(
      ComponentStyleModule module, Provider<DesignTokens> designTokensProvider) {
    return new ComponentStyleModule_ProvideErrorLabelStyleFactory(module, designTokensProvider);
  }

  /**
   * The module builds the style, and checkNotNullFromProvides turns a null result into a
   * NullPointerException, so injection sites never receive null.
   */
  public static TextLabelStyle provideErrorLabelStyle(ComponentStyleModule instance,
      DesignTokens designTokens) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorLabelStyle(designTokens));
  }
}
