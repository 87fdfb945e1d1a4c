/*
 * Dagger factory that gets Moshi from GooglePayModule. get calls provideMoshi every time and keeps
 * no cached instance of its own.
 */
package com.garvatro.components.wallet.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GooglePayModule_ProvideMoshiFactory implements Factory<Moshi> {
    private final GooglePayModule module;

    public GooglePayModule_ProvideMoshiFactory(GooglePayModule googlePayModule) {
        this.module = googlePayModule;
    }

    public static GooglePayModule_ProvideMoshiFactory create(GooglePayModule googlePayModule) {
        return new GooglePayModule_ProvideMoshiFactory(googlePayModule);
    }

    public static Moshi provideMoshi(GooglePayModule googlePayModule) {
        // Throws NullPointerException if the module's provideMoshi returns null, so a null never
        // reaches an injection site.
        return Preconditions.checkNotNullFromProvides(googlePayModule.provideMoshi());
    }

    @Override // javax.inject.Provider
    public Moshi get() {
        return provideMoshi(this.module);
    }
}
