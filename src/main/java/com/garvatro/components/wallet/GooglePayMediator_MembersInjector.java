package com.garvatro.components.wallet;

import com.garvatro.components.wallet.common.GooglePayMapper;
import com.garvatro.components.wallet.data.repository.GooglePayRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * The static inject methods write the fields directly, so GooglePayMediator must keep mapper and
 * repository reachable from this package.
 */
public final class GooglePayMediator_MembersInjector implements MembersInjector<GooglePayMediator> {
    private final Provider<GooglePayMapper> mapperProvider;
    private final Provider<GooglePayRepositoryImpl> repositoryProvider;

    public GooglePayMediator_MembersInjector(Provider<GooglePayRepositoryImpl> provider, Provider<GooglePayMapper> provider2) {
        this.repositoryProvider = provider;
        this.mapperProvider = provider2;
    }

    public static MembersInjector<GooglePayMediator> create(Provider<GooglePayRepositoryImpl> provider, Provider<GooglePayMapper> provider2) {
        return new GooglePayMediator_MembersInjector(provider, provider2);
    }

    public static void injectMapper(GooglePayMediator googlePayMediator, GooglePayMapper googlePayMapper) {
        googlePayMediator.mapper = googlePayMapper;
    }

    public static void injectRepository(GooglePayMediator googlePayMediator, GooglePayRepositoryImpl googlePayRepositoryImpl) {
        googlePayMediator.repository = googlePayRepositoryImpl;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(GooglePayMediator googlePayMediator) {
        injectRepository(googlePayMediator, this.repositoryProvider.get());
        injectMapper(googlePayMediator, this.mapperProvider.get());
    }
}
