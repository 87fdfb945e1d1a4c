/*
 * Supplies a Mapper from ContainerStyle to a Compose Modifier, backed by
 * ContainerStyleToModifierMapper. It needs nothing besides the module, and get() goes straight to
 * the static helper; the same mapper type is a dependency of the button and input component style
 * factories.
 */
package com.garvatro.components.card.di.module;

import androidx.compose.ui.Modifier;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.ui.mapper.ContainerStyleToModifierMapper;
import com.garvatro.components.ui.model.style.base.ContainerStyle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StyleMapperModule_ProvideContainerStyleToModifierMapperFactory implements Factory<Mapper<ContainerStyle, Modifier>> {
  private final StyleMapperModule module;

  public StyleMapperModule_ProvideContainerStyleToModifierMapperFactory(StyleMapperModule module) {
    this.module = module;
  }

  @Override
  public Mapper<ContainerStyle, Modifier> get() {
    return provideContainerStyleToModifierMapper(module);
  }

  public static StyleMapperModule_ProvideContainerStyleToModifierMapperFactory create(
      StyleMapperModule module) {
    return new StyleMapperModule_ProvideContainerStyleToModifierMapperFactory(module);
  }

  public static Mapper<ContainerStyle, Modifier> provideContainerStyleToModifierMapper(
      StyleMapperModule instance) {
    // The mapper is constructed here directly and the instance argument is not consulted. Every
    // call yields a fresh ContainerStyleToModifierMapper, so the null check cannot fail.
    return Preconditions.checkNotNullFromProvides(new ContainerStyleToModifierMapper());
  }
}
