/*
 * Builds a CardSchemePolicy on demand by pulling a JaywanSchemeEnabledGuard from its provider and
 * passing it to the policy's constructor; create wires the provider in, get resolves it, and
 * newInstance does the construction directly.
 */
package com.garvatro.components.core.featuregate.policy;

import com.garvatro.components.core.featuregate.guard.JaywanSchemeEnabledGuard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CardSchemePolicy_Factory implements Factory<CardSchemePolicy> {
    private final Provider<JaywanSchemeEnabledGuard> guardProvider;

    public CardSchemePolicy_Factory(Provider<JaywanSchemeEnabledGuard> provider) {
        this.guardProvider = provider;
    }

    @Override // javax.inject.Provider
    public CardSchemePolicy get() {
        // Each call asks the provider again and constructs a fresh policy, so nothing is cached
        // here.
        return newInstance(this.guardProvider.get());
    }

    public static CardSchemePolicy_Factory create(Provider<JaywanSchemeEnabledGuard> provider) {
        return new CardSchemePolicy_Factory(provider);
    }

    public static CardSchemePolicy newInstance(JaywanSchemeEnabledGuard jaywanSchemeEnabledGuard) {
        return new CardSchemePolicy(jaywanSchemeEnabledGuard);
    }
}
