/*
 * Supplies the mapper that turns a ButtonStyle into an InternalButtonViewStyle.
 * StyleMapperModule.provideButtonStyleMapper builds it from two other mappers: one from text label
 * style to view style, and one from ContainerStyle to a Compose Modifier. The constructor and
 * create() only keep the module and both providers. get() resolves the two providers and passes
 * them through the static helper, which rejects a null result. No scope is recorded and nothing is
 * cached, so each get() returns whatever the module produces for that call.
 */
package com.garvatro.components.card.di.module;

import androidx.compose.ui.Modifier;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.ui.model.style.base.ButtonStyle;
import com.garvatro.components.ui.model.style.base.ContainerStyle;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;
import com.garvatro.components.ui.model.style.view.InternalButtonViewStyle;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StyleMapperModule_ProvideButtonStyleMapperFactory implements Factory<Mapper<ButtonStyle, InternalButtonViewStyle>> {
  private final StyleMapperModule module;

  private final Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> textLabelStyleMapperProvider;

  private final Provider<Mapper<ContainerStyle, Modifier>> containerStyleMapperProvider;

  public StyleMapperModule_ProvideButtonStyleMapperFactory(StyleMapperModule module,
      Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> textLabelStyleMapperProvider,
      Provider<Mapper<ContainerStyle, Modifier>> containerStyleMapperProvider) {
    this.module = module;
    this.textLabelStyleMapperProvider = textLabelStyleMapperProvider;
    this.containerStyleMapperProvider = containerStyleMapperProvider;
  }

  @Override
  public Mapper<ButtonStyle, InternalButtonViewStyle> get() {
    // Both sub-mappers are fetched again on every call, the text label mapper first. The button
    // mapper therefore receives whatever instances those providers hand out at that moment.
    return provideButtonStyleMapper(module, textLabelStyleMapperProvider.get(), containerStyleMapperProvider.get());
  }

  public static StyleMapperModule_ProvideButtonStyleMapperFactory create(StyleMapperModule module,
      Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> textLabelStyleMapperProvider,
      Provider<Mapper<ContainerStyle, Modifier>> containerStyleMapperProvider) {
    return new StyleMapperModule_ProvideButtonStyleMapperFactory(module, textLabelStyleMapperProvider, containerStyleMapperProvider);
  }

  public static Mapper<ButtonStyle, InternalButtonViewStyle> provideButtonStyleMapper(
      StyleMapperModule instance,
      Mapper<TextLabelStyle, TextLabelViewStyle> textLabelStyleMapper,
      Mapper<ContainerStyle, Modifier> containerStyleMapper) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller of
    // get().
    return Preconditions.checkNotNullFromProvides(instance.provideButtonStyleMapper(textLabelStyleMapper, containerStyleMapper));
  }
}
