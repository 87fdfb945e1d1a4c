/*
 * Builds the CardMetaDataRepository for the Dagger graph from three dependencies: a network API
 * client, a response-to-metadata mapper and a logger. It passes them to
 * CardMetaDataNetworkModule.provideCardMetaDataRepository. The factory holds only providers, so
 * each dependency is looked up again on every get(). The singleton scope appears only as metadata,
 * and this class keeps no cached repository of its own.
 */
package com.garvatro.components.card.di.module;

import com.garvatro.components.card.operations.network.NetworkApiClientImpl;
import com.garvatro.components.card.operations.network.model.CardMetaDataResponse;
import com.garvatro.components.card.operations.network.repository.CardMetaDataRepository;
import com.garvatro.components.interfaces.insight.Logger;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.model.CardMetadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CardMetaDataNetworkModule_ProvideCardMetaDataRepositoryFactory implements Factory<CardMetaDataRepository> {
  private final CardMetaDataNetworkModule module;

  /**
   * The client is passed first to the module method, and like the mapper and logger it is resolved
   * only when get() runs, never at construction.
   */
  private final Provider<NetworkApiClientImpl> networkApiClientProvider;

  private final Provider<Mapper<CardMetaDataResponse, CardMetadata>> mapperProvider;

  private final Provider<Logger> loggerProvider;

  public CardMetaDataNetworkModule_ProvideCardMetaDataRepositoryFactory(
      CardMetaDataNetworkModule module,
      Provider<NetworkApiClientImpl> networkApiClientProvider,
      Provider<Mapper<CardMetaDataResponse, CardMetadata>> mapperProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.networkApiClientProvider = networkApiClientProvider;
    this.mapperProvider = mapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public CardMetaDataRepository get() {
    // Dependencies are resolved left to right on each call: client, then mapper, then logger. If
    // any provider throws, the exception propagates before the module method runs.
    return provideCardMetaDataRepository(module, networkApiClientProvider.get(), mapperProvider.get(), loggerProvider.get());
  }

  public static CardMetaDataNetworkModule_ProvideCardMetaDataRepositoryFactory create(
      CardMetaDataNetworkModule module,
      Provider<NetworkApiClientImpl> networkApiClientProvider,
      Provider<Mapper<CardMetaDataResponse, CardMetadata>> mapperProvider,
      Provider<Logger> loggerProvider) {
    return new CardMetaDataNetworkModule_ProvideCardMetaDataRepositoryFactory(module, networkApiClientProvider, mapperProvider, loggerProvider);
  }

  /**
   * Static, so a component can build the repository from values it has already resolved. A null
   * from the module method becomes a NullPointerException from checkNotNullFromProvides instead of
   * reaching injection sites.
   */
  public static CardMetaDataRepository provideCardMetaDataRepository(
      CardMetaDataNetworkModule instance, NetworkApiClientImpl networkApiClientImpl,
      Mapper<CardMetaDataResponse, CardMetadata> mapper, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardMetaDataRepository(networkApiClientImpl, mapper, logger));
  }
}
