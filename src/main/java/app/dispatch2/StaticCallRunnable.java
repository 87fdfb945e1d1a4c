/*
 * Packages one of nineteen no-argument static calls as a Runnable, picked by an integer set at
 * construction. No other state is captured, so instances with the same selector make the same
 * call, and each run makes exactly one call.
 */
package app.dispatch2;

import com.facebook.AccessTokenManager;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin;

// Runs one of several parameterless static callbacks, chosen by the selector.
public final class StaticCallRunnable implements Runnable {

    /**
     * Sole state: 0 through 17 select specific calls, and any other value, negative included,
     * falls to the default branch.
     */
    public final int selector;

    public StaticCallRunnable(int selector) {
        this.selector = selector;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            // Several classes appear more than once with different methods: the in-app purchase
            // tracker for 1 and 2, ModelManager for 3 to 5, AppEventQueue for 10 and 11, and
            // ActivityLifecycleTracker for 14 and 15, so the selector, not the class, identifies
            // the call.
            case 0: {
                MetadataIndexer.a();
                return;
            }
            case 1: {
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a();
                return;
            }
            case 2: {
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b();
                return;
            }
            case 3: {
                ModelManager.c();
                return;
            }
            case 4: {
                ModelManager.b();
                return;
            }
            case 5: {
                ModelManager.a();
                return;
            }
            case 6: {
                SuggestedEventsManager.a();
                return;
            }
            case 7: {
                ANRDetector.a();
                return;
            }
            // Exceptions from the called method are not caught here and reach the thread running
            // this Runnable.
            case 8: {
                AccessTokenManager.c();
                return;
            }
            case 9: {
                AnalyticsUserIDStore.a();
                return;
            }
            case 10: {
                AppEventQueue.f();
                return;
            }
            case 11: {
                AppEventQueue.c();
                return;
            }
            case 12: {
                com.facebook.appevents.AppEventsLoggerImpl.Companion.a();
                return;
            }
            case 13: {
                UserDataStore.c();
                return;
            }
            case 14: {
                ActivityLifecycleTracker.e();
                return;
            }
            case 15: {
                ActivityLifecycleTracker.a();
                return;
            }
            case 16: {
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            }
            case 17: {
                CrashlyticsWorker.c();
                return;
            }
            // Runs for selector 18 and any value outside 0 to 17, so an unexpected selector
            // triggers this call rather than an error.
            default: {
                FlutterFirebaseCrashlyticsPlugin.e();
                return;
            }
        }
    }
}
