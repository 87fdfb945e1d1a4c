/*
 * Turns a custom-tab redirect executor and its request into a one-argument Kotlin function. The
 * mode fixed at construction decides whether the argument is read as a String or as a
 * ComponentActivity. The argument is then handed, together with the stored executor and request,
 * to one of two static helpers on RedirectCustomTabExecutor.
 */
package app.redirect;

import androidx.activity.ComponentActivity;

import com.garvatro.components.redirecthandler.customtab.RedirectCustomTabExecutor;
import com.garvatro.components.redirecthandler.model.RedirectRequest;

import kotlin.jvm.functions.Function1;

public final class RedirectLambda implements Function1 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ RedirectCustomTabExecutor executor;
    public final /* synthetic */ RedirectRequest request;

    /**
     * The mode is the last constructor parameter but the first field assigned.
     */
    public /* synthetic */ RedirectLambda(RedirectCustomTabExecutor redirectCustomTabExecutor, RedirectRequest redirectRequest, int n) {
        this.mode = n;
        this.executor = redirectCustomTabExecutor;
        this.request = redirectRequest;
    }

    public final Object invoke(Object object) {
        // Mode 0 runs the activity branch after the switch; any other value runs the String branch
        // in default.
        switch (this.mode) {
            default: {
                String string = (String)object;
                return RedirectCustomTabExecutor.e(this.executor, this.request, string);
            }
            case 0: 
        }
        RedirectRequest redirectRequest = this.request;
        ComponentActivity componentActivity = (ComponentActivity)object;
        return RedirectCustomTabExecutor.f(this.executor, redirectRequest, componentActivity);
    }
}
