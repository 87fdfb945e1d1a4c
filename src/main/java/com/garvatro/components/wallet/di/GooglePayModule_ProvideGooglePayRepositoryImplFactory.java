/*
 * Dagger factory for GooglePayRepositoryImpl. get delegates to the static provide method, which
 * builds a new repository on every call instead of asking the module.
 */
package com.garvatro.components.wallet.di;

import com.garvatro.components.wallet.data.repository.GooglePayRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GooglePayModule_ProvideGooglePayRepositoryImplFactory implements Factory<GooglePayRepositoryImpl> {
    private final GooglePayModule module;

    public GooglePayModule_ProvideGooglePayRepositoryImplFactory(GooglePayModule googlePayModule) {
        this.module = googlePayModule;
    }

    public static GooglePayModule_ProvideGooglePayRepositoryImplFactory create(GooglePayModule googlePayModule) {
        return new GooglePayModule_ProvideGooglePayRepositoryImplFactory(googlePayModule);
    }

    public static GooglePayRepositoryImpl provideGooglePayRepositoryImpl(GooglePayModule googlePayModule) {
        // The module is otherwise unused, but calling getClass on it still makes a null module
        // throw NullPointerException.
        googlePayModule.getClass();
        // The not-null check cannot fail here, since a constructor never returns null.
        return Preconditions.checkNotNullFromProvides(new GooglePayRepositoryImpl());
    }

    @Override // javax.inject.Provider
    public GooglePayRepositoryImpl get() {
        return provideGooglePayRepositoryImpl(this.module);
    }
}
