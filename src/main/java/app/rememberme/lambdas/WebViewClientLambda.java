/*
 * Adapts a bottom-sheet web view state, client and url into a one-argument Kotlin function. Its
 * two constructors differ only in parameter order, and that order fixes the mode: 0 for the
 * state-first form and 1 for the client-first form. Mode 0 treats the argument as a Context, while
 * mode 1 treats it as a BottomSheetWebViewImpl. Each passes the captured values to a different b.a
 * overload, chosen by argument types.
 */
package app.rememberme.lambdas;

import android.content.Context;

import com.garvatro.components.rememberme.b;
import com.garvatro.components.rememberme.webview.BottomSheetWebViewClient;
import com.garvatro.components.rememberme.webview.BottomSheetWebViewImpl;
import com.garvatro.components.rememberme.webview.BottomSheetWebViewState;

import kotlin.jvm.functions.Function1;

public final class WebViewClientLambda implements Function1 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ BottomSheetWebViewClient webViewClient;
    public final /* synthetic */ String url;
    public final /* synthetic */ BottomSheetWebViewState webViewState;

    /**
     * Passing the state first marks this instance as mode 0, so invoke expects a Context.
     */
    public /* synthetic */ WebViewClientLambda(BottomSheetWebViewState bottomSheetWebViewState, BottomSheetWebViewClient bottomSheetWebViewClient, String url) {
        this.mode = 0;
        this.webViewState = bottomSheetWebViewState;
        this.webViewClient = bottomSheetWebViewClient;
        this.url = url;
    }

    /**
     * Passing the client first marks this instance as mode 1, so invoke expects a
     * BottomSheetWebViewImpl.
     */
    public /* synthetic */ WebViewClientLambda(BottomSheetWebViewClient bottomSheetWebViewClient, String url, BottomSheetWebViewState bottomSheetWebViewState) {
        this.mode = 1;
        this.webViewClient = bottomSheetWebViewClient;
        this.url = url;
        this.webViewState = bottomSheetWebViewState;
    }

    public final Object invoke(Object object) {
        // Only mode 0 skips the default branch; since the constructors only ever set 0 or 1,
        // default is effectively mode 1.
        switch (this.mode) {
            default: {
                BottomSheetWebViewImpl bottomSheetWebViewImpl = (BottomSheetWebViewImpl)object;
                BottomSheetWebViewState bottomSheetWebViewState = this.webViewState;
                return b.a(this.webViewClient, this.url, bottomSheetWebViewState, bottomSheetWebViewImpl);
            }
            case 0: 
        }
        Context context = (Context)object;
        BottomSheetWebViewState bottomSheetWebViewState = this.webViewState;
        BottomSheetWebViewClient bottomSheetWebViewClient = this.webViewClient;
        String url = this.url;
        // Here the arguments are ordered state, client, url, context, which selects a different
        // overload from the one in the default branch.
        return b.a(bottomSheetWebViewState, bottomSheetWebViewClient, url, context);
    }
}
