/*
 * Supplies the mapper from InputComponentStyle to InputComponentViewStyle.
 * StyleMapperModule.provideInputComponentStyleMapper assembles it from three smaller mappers: text
 * label style to view style, input field style to view style, and container style to Compose
 * Modifier. Construction only stores the module and the three providers, and nothing is resolved
 * until get(). get() pulls one instance from each provider and passes them, in that order, through
 * the static helper, which forwards to the module and rejects a null result. No scope is recorded,
 * and the class caches nothing between calls.
 */
package com.garvatro.components.card.di.module;

import androidx.compose.ui.Modifier;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.ui.model.style.base.ContainerStyle;
import com.garvatro.components.ui.model.style.base.InputComponentStyle;
import com.garvatro.components.ui.model.style.base.InputFieldStyle;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle;
import com.garvatro.components.ui.model.style.view.InputFieldViewStyle;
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
public final class StyleMapperModule_ProvideInputComponentStyleMapperFactory implements Factory<Mapper<InputComponentStyle, InputComponentViewStyle>> {
  private final StyleMapperModule module;

  private final Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> textLabelStyleMapperProvider;

  private final Provider<Mapper<InputFieldStyle, InputFieldViewStyle>> inputFieldStyleMapperProvider;

  private final Provider<Mapper<ContainerStyle, Modifier>> containerStyleMapperProvider;

  public StyleMapperModule_ProvideInputComponentStyleMapperFactory(StyleMapperModule module,
      Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> textLabelStyleMapperProvider,
      Provider<Mapper<InputFieldStyle, InputFieldViewStyle>> inputFieldStyleMapperProvider,
      Provider<Mapper<ContainerStyle, Modifier>> containerStyleMapperProvider) {
    this.module = module;
    this.textLabelStyleMapperProvider = textLabelStyleMapperProvider;
    this.inputFieldStyleMapperProvider = inputFieldStyleMapperProvider;
    this.containerStyleMapperProvider = containerStyleMapperProvider;
  }

  @Override
  public Mapper<InputComponentStyle, InputComponentViewStyle> get() {
    // Providers are resolved left to right: text label, input field, container. The three
    // parameters have distinct generic types, so a swapped argument would not compile, but the
    // order still decides which provider runs first. If one throws, the later providers are
    // skipped.
    return provideInputComponentStyleMapper(module, textLabelStyleMapperProvider.get(), inputFieldStyleMapperProvider.get(), containerStyleMapperProvider.get());
  }

  public static StyleMapperModule_ProvideInputComponentStyleMapperFactory create(
      StyleMapperModule module,
      Provider<Mapper<TextLabelStyle, TextLabelViewStyle>> textLabelStyleMapperProvider,
      Provider<Mapper<InputFieldStyle, InputFieldViewStyle>> inputFieldStyleMapperProvider,
      Provider<Mapper<ContainerStyle, Modifier>> containerStyleMapperProvider) {
    return new StyleMapperModule_ProvideInputComponentStyleMapperFactory(module, textLabelStyleMapperProvider, inputFieldStyleMapperProvider, containerStyleMapperProvider);
  }

  public static Mapper<InputComponentStyle, InputComponentViewStyle> provideInputComponentStyleMapper(
      StyleMapperModule instance,
      Mapper<TextLabelStyle, TextLabelViewStyle> textLabelStyleMapper,
      Mapper<InputFieldStyle, InputFieldViewStyle> inputFieldStyleMapper,
      Mapper<ContainerStyle, Modifier> containerStyleMapper) {
    // The module receives the mappers in the same order as this method's parameters. A null return
    // raises a NullPointerException, so get() always hands back a non-null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideInputComponentStyleMapper(textLabelStyleMapper, inputFieldStyleMapper, containerStyleMapper));
  }
}
