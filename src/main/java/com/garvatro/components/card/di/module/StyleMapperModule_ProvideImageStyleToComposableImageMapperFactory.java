/*
 * Supplies an ImageStyleToComposableImageMapper with no dependencies besides the module. get()
 * goes straight to the static helper, and nothing is cached between calls.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.ui.mapper.ImageStyleToComposableImageMapper;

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
public final class StyleMapperModule_ProvideImageStyleToComposableImageMapperFactory implements Factory<ImageStyleToComposableImageMapper> {
  private final StyleMapperModule module;

  public StyleMapperModule_ProvideImageStyleToComposableImageMapperFactory(StyleMapperModule module)
      {
    this.module = module;
  }

  @Override
  public ImageStyleToComposableImageMapper get() {
    return provideImageStyleToComposableImageMapper(module);
  }

  public static StyleMapperModule_ProvideImageStyleToComposableImageMapperFactory create(
      StyleMapperModule module) {
    return new StyleMapperModule_ProvideImageStyleToComposableImageMapperFactory(module);
  }

  public static ImageStyleToComposableImageMapper provideImageStyleToComposableImageMapper(
      StyleMapperModule instance) {
    // Constructs the mapper here directly without calling into the module, so each call returns a
    // new object and the null check never throws.
    return Preconditions.checkNotNullFromProvides(new ImageStyleToComposableImageMapper());
  }
}
