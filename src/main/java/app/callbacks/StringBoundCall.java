/*
 * Binds one string into a single-argument callback. Invoke passes the stored string and its
 * argument to one of three calls: kinds 0 and 1 each choose their own, and any other kind goes to
 * the KtorClientFactory call.
 */
package app.callbacks;

import android.webkit.WebView;

import com.garvatro.components.rememberme.model.WalletScreenViewState;
import com.garvatro.components.rememberme.wallet.WalletScreenViewModel;
import com.peldalio.sdk.android.widgets.PaymentViewKt;
import com.peldalio.shared.datasource.network.KtorClientFactory;

import io.ktor.client.plugins.DefaultRequest;

import kotlin.jvm.functions.Function1;

/** Single-argument callback that passes a captured string and the argument to the call selected by kind. */
public final class StringBoundCall implements Function1 {
    /**
     * Passed as the first argument, ahead of the invoke argument, in all three branches.
     */
    public final String constant;
    public final int kind;

    public StringBoundCall(String constant, int kind) {
        this.kind = kind;
        this.constant = constant;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 0) {
            return WalletScreenViewModel.d(constant, (WalletScreenViewState) arg);
        }
        if (kind == 1) {
            return PaymentViewKt.b(constant, (WebView) arg);
        }
        return KtorClientFactory.b(constant, (DefaultRequest.DefaultRequestBuilder) arg);
    }
}
