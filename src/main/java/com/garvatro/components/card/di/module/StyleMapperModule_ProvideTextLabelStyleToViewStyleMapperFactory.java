/*
 * Supplies a Mapper from TextLabelStyle to TextLabelViewStyle, backed by
 * TextLabelStyleToViewStyleMapper. This is the text label dependency type used by the button and
 * input component view style factories. It has no provider fields, and get() goes directly to the
 * static helper.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.ui.mapper.TextLabelStyleToViewStyleMapper;
import com.garvatro.components.ui.model.style.base.TextLabelStyle;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;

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
public final class StyleMapperModule_ProvideTextLabelStyleToViewStyleMapperFactory implements Factory<Mapper<TextLabelStyle, TextLabelViewStyle>> {
  private final StyleMapperModule module;

  public StyleMapperModule_ProvideTextLabelStyleToViewStyleMapperFactory(StyleMapperModule module)
      {
    this.module = module;
  }

  @Override
  public Mapper<TextLabelStyle, TextLabelViewStyle> get() {
    return provideTextLabelStyleToViewStyleMapper(module);
  }

  public static StyleMapperModule_ProvideTextLabelStyleToViewStyleMapperFactory create(
      StyleMapperModule module) {
    return new StyleMapperModule_ProvideTextLabelStyleToViewStyleMapperFactory(module);
  }

  public static Mapper<TextLabelStyle, TextLabelViewStyle> provideTextLabelStyleToViewStyleMapper(
      StyleMapperModule instance) {
    // The instance argument is not consulted; a fresh TextLabelStyleToViewStyleMapper is
    // constructed per call, so the null check cannot fail.
    return Preconditions.checkNotNullFromProvides(new TextLabelStyleToViewStyleMapper());
  }
}
