/*
 * Supplies the mapper from InputComponentStyle to InputComponentState.
 * StyleMapperModule.provideInputComponentStyleToStateMapper assembles it from a text label
 * style-to-state mapper and an input field style-to-state mapper. The two providers are stored at
 * construction and resolved anew on each get(), text label first. The result then passes through a
 * non-null check. Unlike the view style factories, no container mapper is involved, since the
 * module method takes only these two.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.ui.model.state.InputComponentState;
import com.garvatro.components.ui.model.state.InputFieldState;
import com.garvatro.components.ui.model.state.TextLabelState;
import com.garvatro.components.ui.model.style.base.InputComponentStyle;
import com.garvatro.components.ui.model.style.base.InputFieldStyle;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;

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
public final class StyleMapperModule_ProvideInputComponentStyleToStateMapperFactory implements Factory<Mapper<InputComponentStyle, InputComponentState>> {
  private final StyleMapperModule module;

  private final Provider<Mapper<TextLabelStyle, TextLabelState>> textLabelStateMapperProvider;

  private final Provider<Mapper<InputFieldStyle, InputFieldState>> inputFieldStateMapperProvider;

  public StyleMapperModule_ProvideInputComponentStyleToStateMapperFactory(StyleMapperModule module,
      Provider<Mapper<TextLabelStyle, TextLabelState>> textLabelStateMapperProvider,
      Provider<Mapper<InputFieldStyle, InputFieldState>> inputFieldStateMapperProvider) {
    this.module = module;
    this.textLabelStateMapperProvider = textLabelStateMapperProvider;
    this.inputFieldStateMapperProvider = inputFieldStateMapperProvider;
  }

  @Override
  public Mapper<InputComponentStyle, InputComponentState> get() {
    // Both providers are asked on every call, so the composed mapper wraps whatever sub-mappers
    // they return at that moment; a throw from the first skips the second.
    return provideInputComponentStyleToStateMapper(module, textLabelStateMapperProvider.get(), inputFieldStateMapperProvider.get());
  }

  public static StyleMapperModule_ProvideInputComponentStyleToStateMapperFactory create(
      StyleMapperModule module,
      Provider<Mapper<TextLabelStyle, TextLabelState>> textLabelStateMapperProvider,
      Provider<Mapper<InputFieldStyle, InputFieldState>> inputFieldStateMapperProvider) {
    return new StyleMapperModule_ProvideInputComponentStyleToStateMapperFactory(module, textLabelStateMapperProvider, inputFieldStateMapperProvider);
  }

  public static Mapper<InputComponentStyle, InputComponentState> provideInputComponentStyleToStateMapper(
      StyleMapperModule instance,
      Mapper<TextLabelStyle, TextLabelState> textLabelStateMapper,
      Mapper<InputFieldStyle, InputFieldState> inputFieldStateMapper) {
    // Forwards to the module and turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInputComponentStyleToStateMapper(textLabelStateMapper, inputFieldStateMapper));
  }
}
