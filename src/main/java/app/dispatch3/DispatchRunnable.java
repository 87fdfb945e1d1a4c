/*
 * Packs one of eighteen deferred calls into a single Runnable: the integer mode chosen at
 * construction selects a static target, and four untyped slots carry that target's arguments. A
 * caller builds an instance with a matching mode and argument layout and hands it to an executor,
 * handler or thread. When it runs, run() casts each slot back to the type its case expects and
 * forwards them. Apart from its final fields the object keeps no state of its own between calls.
 */
package app.dispatch3;

import android.media.AudioTrack;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.datadog.android.core.internal.DatadogCore;
import com.datadog.android.rum.internal.vitals.FrameStatesAggregator;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.fluttercandies.flutter_image_compress.core.ResultHandler;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.kochava.core.job.internal.JobParameters;
import com.kochava.core.job.job.internal.Job;
import com.kochava.core.job.job.internal.JobResultApi;
import com.kochava.core.job.job.internal.JobState;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore;
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(): each of 0 to 16 has its own case, and any other value, negative
     * or larger, reaches the default branch.
     */
    public final int mode;

    /**
     * The slots are typed Object so that one class can serve every case; a value of the wrong type
     * for the selected mode fails with ClassCastException only when run() executes, not at
     * construction, while a null slot passes the cast and reaches the target as null.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * The caller must order the four arguments as the chosen case reads them, since nothing here
     * checks the mode against the argument types.
     */
    public DispatchRunnable(int mode, Object first, Object second, Object third, Object fourth) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes mode to 6 and stores the list in the fourth slot, because case 6 reads the list from
     * fourth and the id, configuration and database from first to third; new
     * DispatchRunnable(list, id, config, db).run() thus calls Schedulers.b(list, id, config, db)
     * in the same order.
     */
    public DispatchRunnable(List list, WorkGenerationalId id, Configuration configuration, WorkDatabase database) {
        this.mode = 6;
        this.fourth = list;
        this.first = id;
        this.second = configuration;
        this.third = database;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Cases 0 and 1 share one layout (wrapper, callback, product type, list) and
                // differ only in which billing client wrapper class is cast and called.
                InAppPurchaseBillingClientWrapperV2V4.c((InAppPurchaseBillingClientWrapperV2V4) this.first, (Runnable) this.second,
                        (InAppPurchaseUtils.IAPProductType) this.third, (List) this.fourth);
                return;
            case 1:
                InAppPurchaseBillingClientWrapperV5V7.b((InAppPurchaseBillingClientWrapperV5V7) this.first, (Runnable) this.second,
                        (InAppPurchaseUtils.IAPProductType) this.third, (List) this.fourth);
                return;
            case 2:
                ViewOnClickListener.a((JSONObject) this.first, (String) this.second, (ViewOnClickListener) this.third, (String) this.fourth);
                return;
            case 3:
                // The fourth slot is forwarded as a plain Object with no cast, so this case cannot
                // fail with ClassCastException on that slot.
                ResultHandler.a((MethodChannel.Result) this.first, (String) this.second, (String) this.third, this.fourth);
                return;
            case 4:
                DefaultScheduler.b((DefaultScheduler) this.first, (TransportContext) this.second, (TransportScheduleCallback) this.third,
                        (EventInternal) this.fourth);
                return;
            case 5:
                DefaultAudioSink.c((AudioTrack) this.first, (AudioSink.Listener) this.second, (Handler) this.third,
                        (AudioSink.AudioTrackConfig) this.fourth);
                return;
            case 6:
                Schedulers.b((List) this.fourth, (WorkGenerationalId) this.first, (Configuration) this.second, (WorkDatabase) this.third);
                return;
            case 7:
                DatadogCore.m((DatadogCore) this.first, (String) this.second, (String) this.third, (Map) this.fourth);
                return;
            case 8:
                FrameStatesAggregator.a((View) this.first, (FrameStatesAggregator) this.second, (Window) this.third, (Handler) this.fourth);
                return;
            case 9:
                UserMetadata.c((UserMetadata) this.first, (String) this.second, (Map) this.third, (List) this.fourth);
                return;
            case 10:
                Job.e((Job) this.first, (JobResultApi) this.second, (JobState) this.third, (JobParameters) this.fourth);
                return;
            case 11:
                // Cases 11 to 13 all carry a TaskCompletionSource in the fourth slot and forward
                // it unchanged to the plugin's static method.
                FlutterFirebaseAnalyticsPlugin.u((FlutterFirebaseAnalyticsPlugin) this.first, (String) this.second, (String) this.third,
                        (TaskCompletionSource) this.fourth);
                return;
            case 12:
                FlutterFirebaseCorePlugin.k((FlutterFirebaseCorePlugin) this.first,
                        (GeneratedAndroidFirebaseCore.CoreFirebaseOptions) this.second, (String) this.third,
                        (TaskCompletionSource) this.fourth);
                return;
            case 13:
                FlutterFirebaseCrashlyticsPlugin.i((FlutterFirebaseCrashlyticsPlugin) this.first, (Map) this.second, (Handler) this.third,
                        (TaskCompletionSource) this.fourth);
                return;
            case 14:
                // Cases 14 to 16 and the default all take the WebViewClientImpl first and the
                // WebView second; only the types of the last two slots differ.
                WebViewClientProxyApi.WebViewClientImpl.b((WebViewClientProxyApi.WebViewClientImpl) this.first, (WebView) this.second,
                        (Message) this.third, (Message) this.fourth);
                return;
            case 15:
                WebViewClientProxyApi.WebViewClientImpl.n((WebViewClientProxyApi.WebViewClientImpl) this.first, (WebView) this.second,
                        (SslErrorHandler) this.third, (SslError) this.fourth);
                return;
            case 16:
                WebViewClientProxyApi.WebViewClientImpl.i((WebViewClientProxyApi.WebViewClientImpl) this.first, (WebView) this.second,
                        (WebResourceRequest) this.third, (WebResourceError) this.fourth);
                return;
            // Because this is the default, any unknown mode lands here and casts the first slot to
            // WebViewClientImpl, so a wrong mode paired with another case's arguments shows up as
            // a ClassCastException at run time.
            default:
                WebViewClientProxyApi.WebViewClientImpl.k((WebViewClientProxyApi.WebViewClientImpl) this.first, (WebView) this.second,
                        (WebResourceRequest) this.third, (WebResourceResponse) this.fourth);
                return;
        }
    }
}
