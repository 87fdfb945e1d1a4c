/*
 * Zero-argument callback that calls NetworkModule.e for kind 0, or NetworkModule.d for any other
 * kind, with the captured module, flag and text, and returns the result.
 */
package app.thunk;

import com.peldalio.shared.di.NetworkModule;

import kotlin.jvm.functions.Function0;

/** NetworkModule thunks forwarding a flag and a string to the module's static helpers. */
public final class NetworkModuleCallback implements Function0 {

    public final int kind;
    public final boolean flag;
    public final NetworkModule module;
    public final String text;

    /**
     * None of the arguments is checked, so a null module or text is forwarded as is.
     */
    public NetworkModuleCallback(NetworkModule module, boolean flag, String text, int kind) {
        this.kind = kind;
        this.module = module;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return NetworkModule.e(module, flag, text);
            default: return NetworkModule.d(module, flag, text);
        }
    }
}
