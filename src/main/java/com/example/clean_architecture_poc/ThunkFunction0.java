/*
 * Wraps one stored object as a no-argument Kotlin function, and the id given to the constructor
 * decides how invoke treats that object.
 */
package com.example.clean_architecture_poc;

import kotlin.jvm.functions.Function0;

public final class ThunkFunction0 implements Function0 {
    // Selects which target function this instance forwards to.
    public final int lambdaId;
    public final Object target;

    public ThunkFunction0(Object obj, int i) {
        this.lambdaId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.lambdaId;
        Object obj = this.target;
        // Id 0 expects the target to be a CheckoutPlatformView and runs its back-press handling.
        // Any other id expects a Function0, so a mismatched pair fails with ClassCastException.
        switch (i) {
            case 0:
                return CheckoutPlatformView$4$1.invoke$handleBackPressed((CheckoutPlatformView) obj);
            default:
                return CheckoutPlatformViewKt.invokeOnBackPressed((Function0) obj);
        }
    }
}
