/*
 * Dagger members injector that fills two fields of an existing GooglePayMediator. injectMembers
 * takes a value from each provider and assigns it directly, repository first, then mapper.
 */
package com.garvatro.components.wallet;

import com.garvatro.components.wallet.common.GooglePayMapper;
import com.garvatro.components.wallet.data.repository.GooglePayRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GooglePayMediator_MembersInjector implements MembersInjector<GooglePayMediator> {
    private final Provider<GooglePayMapper> mapperProvider;
    private final Provider<GooglePayRepositoryImpl> repositoryProvider;

    public GooglePayMediator_MembersInjector(Provider<GooglePayRepositoryImpl> repositoryProvider, Provider<GooglePayMapper> mapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    public static MembersInjector<GooglePayMediator> create(Provider<GooglePayRepositoryImpl> repositoryProvider, Provider<GooglePayMapper> mapperProvider) {
        return new GooglePayMediator_MembersInjector(repositoryProvider, mapperProvider);
    }

    /**
     * These static setters let other generated code assign a field without going through a
     * provider. They write the field directly, so GooglePayMediator must keep mapper and
     * repository visible within this package.
     */
    public static void injectMapper(GooglePayMediator googlePayMediator, GooglePayMapper googlePayMapper) {
        googlePayMediator.mapper = googlePayMapper;
    }

    public static void injectRepository(GooglePayMediator googlePayMediator, GooglePayRepositoryImpl googlePayRepositoryImpl) {
        googlePayMediator.repository = googlePayRepositoryImpl;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(GooglePayMediator googlePayMediator) {
        // Each call asks the providers again. Whether two mediators share a repository therefore
        // depends on how the provider is scoped, not on this class.
        injectRepository(googlePayMediator, this.repositoryProvider.get());
        injectMapper(googlePayMediator, this.mapperProvider.get());
    }
}
