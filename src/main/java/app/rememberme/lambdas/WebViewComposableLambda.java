/*
 * Captures a url, a web view state, a Context and an int into a Kotlin function of a Composer and
 * an int. Both branches pass the captured values followed by the two arguments. Mode 0 calls b.b,
 * and any other mode calls b.a.
 */
package app.rememberme.lambdas;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.garvatro.components.rememberme.b;
import com.garvatro.components.rememberme.webview.BottomSheetWebViewState;

import kotlin.jvm.functions.Function2;

public final class WebViewComposableLambda implements Function2 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ String url;
    public final /* synthetic */ BottomSheetWebViewState webViewState;
    public final /* synthetic */ Context context;
    public final /* synthetic */ int flags;

    /**
     * The mode comes last among the parameters, after flags; swapping these two ints silently
     * changes both the branch taken and the value passed on.
     */
    public /* synthetic */ WebViewComposableLambda(String url, BottomSheetWebViewState bottomSheetWebViewState, Context context, int flags, int mode) {
        this.mode = mode;
        this.url = url;
        this.webViewState = bottomSheetWebViewState;
        this.context = context;
        this.flags = flags;
    }

    public final Object invoke(Object first, Object second) {
        // A mode of 0 falls through the empty case to b.b below, while any other value uses b.a in
        // default.
        switch (this.mode) {
            default: {
                Composer composer = (Composer)first;
                int n = (Integer)second;
                return b.a(this.url, this.webViewState, this.context, this.flags, composer, n);
            }
            case 0: 
        }
        Composer composer = (Composer)first;
        int n = (Integer)second;
        return b.b(this.url, this.webViewState, this.context, this.flags, composer, n);
    }
}
