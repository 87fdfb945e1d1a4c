package com.peldalio.sdk.android.network;

import kotlin.jvm.functions.Function0;

// Provides the demo intent use case value (kind 0) or the login use case value (any other kind)
public final class UseCaseProvider implements Function0 {
    public final int kind;

    public UseCaseProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every kind except 0, negatives included, yields a new LoginUseCase on each invoke.
        switch (this.kind) {
            default:
                return new LoginUseCase();
            case 0:
                return new DemoIntentUseCase();
        }
    }
}
