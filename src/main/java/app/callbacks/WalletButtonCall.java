package app.callbacks;

import com.garvatro.components.rememberme.wallet.WalletButtonDelegate;

import kotlin.jvm.functions.Function0;

/** Calls one of two WalletButtonDelegate callbacks: kind 0 selects the first, any other kind the second. */
public final class WalletButtonCall implements Function0 {
    public final WalletButtonDelegate delegate;
    public final int kind;

    public WalletButtonCall(WalletButtonDelegate delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0, including negative values, calls d; no kind value is rejected.
        if (kind == 0) {
            return WalletButtonDelegate.c(delegate);
        }
        return WalletButtonDelegate.d(delegate);
    }
}
