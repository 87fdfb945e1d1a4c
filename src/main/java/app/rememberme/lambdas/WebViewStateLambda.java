/*
 * Defers a single call on a stored bottom-sheet web view state: mode 0 calls b.a and any other
 * mode calls b.b.
 */
package app.rememberme.lambdas;

import com.garvatro.components.rememberme.b;
import com.garvatro.components.rememberme.webview.BottomSheetWebViewState;

import kotlin.jvm.functions.Function0;

public final class WebViewStateLambda implements Function0 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ BottomSheetWebViewState webViewState;

    public /* synthetic */ WebViewStateLambda(BottomSheetWebViewState bottomSheetWebViewState, int n) {
        this.mode = n;
        this.webViewState = bottomSheetWebViewState;
    }

    public final Object invoke() {
        // Case 0 is empty, so only an exact 0 reaches the b.a call after the switch.
        switch (this.mode) {
            default: {
                return b.b(this.webViewState);
            }
            case 0: 
        }
        return b.a(this.webViewState);
    }
}
