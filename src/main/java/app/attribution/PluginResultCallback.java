/*
 * Carries a Flutter method-channel result and an integer kind, so one object can serve as a task
 * completion listener, an install attribution listener or a processed deeplink listener. Each
 * callback passes the stored result and the callback's payload on to a static handler. Only the
 * two task and deeplink callbacks look at kind to choose that handler. Both fields are final and
 * set once in the constructor, so the chosen route cannot change after registration.
 */
package app.attribution;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.kochava.kochava_measurement.KochavaMeasurementPlugin;
import com.kochava.tracker.attribution.InstallAttributionApi;
import com.kochava.tracker.attribution.RetrievedInstallAttributionListener;
import com.kochava.tracker.deeplinks.DeeplinkApi;
import com.kochava.tracker.deeplinks.ProcessedDeeplinkListener;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin;
import io.flutter.plugins.pay_android.GooglePayHandler;

/** Forwards task, attribution and deeplink callbacks together with a plugin method result. */
public final class PluginResultCallback implements OnCompleteListener, RetrievedInstallAttributionListener, ProcessedDeeplinkListener {

    /**
     * Read by two switches with different cases: onComplete singles out 0, onProcessedDeeplink
     * singles out 2, and every other value takes each method's default branch.
     */
    public final int kind;
    public final MethodChannel.Result result;

    /**
     * The int argument comes last but becomes kind, so callers pass the result first and the
     * selector second.
     */
    public PluginResultCallback(MethodChannel.Result result, int id) {
        this.kind = id;
        this.result = result;
    }

    @Override
    public void onComplete(Task task) {
        // Only kind 0 goes to the pay handler; every other value, including 2, goes to the
        // crashlytics handler.
        switch (this.kind) {
            case 0:
                GooglePayHandler.a(this.result, task);
                return;
            default:
                FlutterFirebaseCrashlyticsPlugin.c(this.result, task);
                return;
        }
    }

    @Override
    public void onProcessedDeeplink(DeeplinkApi deeplinkApi) {
        // Kind 2 goes to method d; any other value, including 0, goes to c.
        switch (this.kind) {
            case 2:
                KochavaMeasurementPlugin.d(this.result, deeplinkApi);
                return;
            default:
                KochavaMeasurementPlugin.c(this.result, deeplinkApi);
                return;
        }
    }

    @Override
    public void onRetrievedInstallAttribution(InstallAttributionApi installAttributionApi) {
        // Ignores kind, so every instance forwards install attribution the same way.
        KochavaMeasurementPlugin.b(this.result, installAttributionApi);
    }
}
