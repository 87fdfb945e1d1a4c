/*
 * Supplies the Dagger graph with a Mapper from CardMetaDataResponse to CardMetadata, typed as the
 * interface but backed by a CardMetaDataDetailsMapper. get() forwards to the static provide
 * method, which a component can also call directly without a factory instance, and create() is the
 * wiring entry point.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.card.mapper.CardMetaDataDetailsMapper;
import com.garvatro.components.card.operations.network.model.CardMetaDataResponse;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.model.CardMetadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardMetaDataNetworkModule_ProvideCardMetaDataDetailsMapperFactory implements Factory<Mapper<CardMetaDataResponse, CardMetadata>> {
  private final CardMetaDataNetworkModule module;

  public CardMetaDataNetworkModule_ProvideCardMetaDataDetailsMapperFactory(
      CardMetaDataNetworkModule module) {
    this.module = module;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Mapper<CardMetaDataResponse, CardMetadata> get() {
    return provideCardMetaDataDetailsMapper(module);
  }

  public static CardMetaDataNetworkModule_ProvideCardMetaDataDetailsMapperFactory create(
      CardMetaDataNetworkModule module) {
    return new CardMetaDataNetworkModule_ProvideCardMetaDataDetailsMapperFactory(module);
  }

  /**
   * Builds a new CardMetaDataDetailsMapper on each call, and no scope is recorded, so each
   * injection gets its own mapper. A constructor result is never null, so the non-null check
   * always passes here.
   */
  public static Mapper<CardMetaDataResponse, CardMetadata> provideCardMetaDataDetailsMapper(
      CardMetaDataNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(new CardMetaDataDetailsMapper());
  }
}
