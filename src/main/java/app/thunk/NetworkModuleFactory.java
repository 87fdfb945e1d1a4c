/*
 * Zero-argument callback that calls one of four NetworkModule static helpers on the captured
 * module and returns the result, chosen by kind: 0 calls b, 1 calls f, 2 calls c, and anything
 * else calls a.
 */
package app.thunk;

import com.peldalio.shared.di.NetworkModule;

import kotlin.jvm.functions.Function0;

/** NetworkModule thunks selected by kind. */
public final class NetworkModuleFactory implements Function0 {

    public final int kind;
    public final NetworkModule module;

    public NetworkModuleFactory(NetworkModule module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        // The mapping is not alphabetical. Kind 3, or any value above 2 or below 0, reaches a.
        switch (kind) {
            case 0: return NetworkModule.b(module);
            case 1: return NetworkModule.f(module);
            case 2: return NetworkModule.c(module);
            default: return NetworkModule.a(module);
        }
    }
}
