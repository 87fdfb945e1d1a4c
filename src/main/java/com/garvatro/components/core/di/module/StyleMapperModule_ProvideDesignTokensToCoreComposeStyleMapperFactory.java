/*
 * Supplies a Mapper from DesignTokens to ComposeStyle whose concrete type is
 * DesignTokensToCoreComposeStyleMapper. get forwards the stored StyleMapperModule to the static
 * provider method, which builds the mapper itself with a no-argument constructor instead of asking
 * the module.
 */
package com.garvatro.components.core.di.module;

import com.garvatro.components.core.mapper.DesignTokensToCoreComposeStyleMapper;
import com.garvatro.components.core.ui.model.ComposeStyle;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StyleMapperModule_ProvideDesignTokensToCoreComposeStyleMapperFactory implements Factory<Mapper<DesignTokens, ComposeStyle>> {
  private final StyleMapperModule module;

  public StyleMapperModule_ProvideDesignTokensToCoreComposeStyleMapperFactory(
      StyleMapperModule module) {
    this.module = module;
  }

  @Override
  public Mapper<DesignTokens, ComposeStyle> get() {
    return provideDesignTokensToCoreComposeStyleMapper(module);
  }

  public static StyleMapperModule_ProvideDesignTokensToCoreComposeStyleMapperFactory create(
      StyleMapperModule module) {
    return new StyleMapperModule_ProvideDesignTokensToCoreComposeStyleMapperFactory(module);
  }

  public static Mapper<DesignTokens, ComposeStyle> provideDesignTokensToCoreComposeStyleMapper(
      StyleMapperModule instance) {
    // A fresh mapper object is made on every call, so two get() calls return distinct instances
    // unless a caller keeps one; the null check cannot trip here because new never yields null.
    return Preconditions.checkNotNullFromProvides(new DesignTokensToCoreComposeStyleMapper());
  }
}
