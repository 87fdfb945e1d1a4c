/*
 * Wraps one Function1 so it can be handed to APIs expecting a task completion listener, an
 * activity result callback, a snapshot observer handle or a double-to-double function. Each
 * interface method passes the stored callback and the incoming value to a static helper. Only
 * invoke and onActivityResult read the selector; dispose and onComplete ignore it.
 */
package app.ui.callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import com.garvatro.components.wallet.GooglePayMediator;
import com.facebook.login.LoginFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a single callback to several listener interfaces; the selector picks the target call.
 */
public final class CallbackDispatcher implements OnCompleteListener, ActivityResultCallback, ObserverHandle, DoubleFunction {

    public final int selector;
    public final Function1 callback;

    /**
     * The selector is not range-checked; values that no case lists fall to each switch's default
     * branch.
     */
    public CallbackDispatcher(Function1 function1, int selector) {
        this.selector = selector;
        this.callback = function1;
    }

    @Override
    public void dispose() {
        Snapshot.Companion.a(this.callback);
    }

    @Override
    public double invoke(double x) {
        int selector = this.selector;
        Function1 callback = this.callback;
        // Selectors 4 to 6 pick distinct helpers; any other value, including 1 and 2, goes to
        // Rgb.c.
        switch (selector) {
            case 4:
                return Rgb.d(callback, x);
            case 5:
                return Rgb.g(callback, x);
            case 6:
                return Rgb.h(callback, x);
            default:
                return Rgb.c(callback, x);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        int selector = this.selector;
        Function1 callback = this.callback;
        switch (selector) {
            case 1:
                ActivityResultCallerKt.a(callback, result);
                return;
            case 2:
                ActivityResultCallerKt.b(callback, result);
                return;
            default:
                // This branch casts result to ActivityResult, so for any selector other than 1 and
                // 2 a result of another type throws ClassCastException.
                LoginFragment.b(callback, (ActivityResult) result);
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        GooglePayMediator.b(this.callback, task);
    }
}
