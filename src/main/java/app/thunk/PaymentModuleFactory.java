/*
 * Zero-argument callback that calls PaymentInformationModule.a on the captured module for kind 0,
 * and PaymentInformationModule.b for every other kind, returning the result.
 */
package app.thunk;

import com.peldalio.shared.di.PaymentInformationModule;

import kotlin.jvm.functions.Function0;

/** PaymentInformationModule thunks selected by kind. */
public final class PaymentModuleFactory implements Function0 {

    /**
     * Any value other than 0, negatives included, selects b.
     */
    public final int kind;
    public final PaymentInformationModule module;

    public PaymentModuleFactory(PaymentInformationModule module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return PaymentInformationModule.a(module);
            default: return PaymentInformationModule.b(module);
        }
    }
}
