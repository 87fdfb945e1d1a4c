/*
 * Packs many unrelated deferred actions into a single Runnable type. The constructor stores a
 * target and a kind. run() switches on kind, casts the target to the type that case expects and
 * hands it to one static helper. Targets range from UI views and media components to storage,
 * crash handling, RUM monitoring and app-event code. Both fields are final, so a given instance
 * performs the same action each time it is run.
 */
package app.callback;

import android.os.Bundle;

import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.util.Consumer;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.room.InvalidationTracker;
import androidx.webkit.WebViewCompat;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.area.WindowAreaPresentationSessionCallback;
import androidx.window.area.WindowAreaSessionCallback;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.work.ListenableFutureKt;

import com.datadog.android.core.internal.persistence.AbstractStorage;
import com.datadog.android.core.internal.persistence.ConsentAwareStorage;
import com.datadog.android.core.internal.persistence.datastore.DataStoreFileHandler;
import com.datadog.android.ndk.internal.DatadogNdkCrashHandler;
import com.datadog.android.rum.internal.RumFeature;
import com.datadog.android.rum.internal.monitor.DatadogRumMonitor;
import com.datadog.android.rum.internal.startup.RumAppStartupDetector;
import com.datadog.android.rum.internal.startup.RumFirstDrawTimeReporterHandleImpl;
import com.datadoghq.flutter.DatadogSdkPlugin;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.facebook.bolts.CancellationTokenSource;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;

import kotlinx.coroutines.Job;

// Runs one of several deferred tasks on the wrapped target, chosen by kind.
public final class SwitchRunnable implements Runnable {
    @Override
    public final void run() {
        // Each case returns right after its single call, so only one helper runs per run(). Kinds
        // 0 to 28 select a named case, and any other value falls to the default.
        switch (kind) {
            case 0:
                DatadogSdkPlugin.a((DatadogSdkPlugin) target);
                return;
            case 1:
                ViewObserver.a((ViewObserver) target);
                return;
            case 2:
                RippleHostView.a((RippleHostView) target);
                return;
            case 3:
                AndroidContentCaptureManager.a((AndroidContentCaptureManager) target);
                return;
            case 4:
                TextInputServiceAndroid.a((TextInputServiceAndroid) target);
                return;
            case 5:
                Carousel.f((Carousel) target);
                return;
            case 6:
                DefaultAnalyticsCollector.Q((DefaultAnalyticsCollector) target);
                return;
            case 7:
                SsMediaSource.n((SsMediaSource) target);
                return;
            case 8:
                DefaultPreloadManager.p((DefaultPreloadManager) target);
                return;
            case 9:
                PlaybackVideoGraphWrapper.b((PlaybackVideoGraphWrapper) target);
                return;
            case 10:
                InvalidationTracker.a((InvalidationTracker) target);
                return;
            case 11:
                // Kind 11 casts the target to the startup callback, not to WebViewCompat itself.
                WebViewCompat.a((WebViewCompat.WebViewStartUpCallback) target);
                return;
            case 12:
                // Kinds 12 to 14 all call into WindowAreaControllerImpl but expect different
                // targets: a presentation session callback, a session callback, or the
                // rear-display consumer.
                WindowAreaControllerImpl.b((WindowAreaPresentationSessionCallback) target);
                return;
            case 13:
                WindowAreaControllerImpl.a((WindowAreaSessionCallback) target);
                return;
            case 14:
                WindowAreaControllerImpl.RearDisplaySessionConsumer.b((WindowAreaControllerImpl.RearDisplaySessionConsumer) target);
                return;
            case 15:
                ExtensionWindowBackendApi0.a((Consumer) target);
                return;
            case 16:
                // Kind 16 takes a coroutine Job as its target.
                ListenableFutureKt.e((Job) target);
                return;
            case 17:
                AbstractStorage.b((AbstractStorage) target);
                return;
            case 18:
                ConsentAwareStorage.a((ConsentAwareStorage) target);
                return;
            case 19:
                DataStoreFileHandler.c((DataStoreFileHandler) target);
                return;
            case 20:
                DatadogNdkCrashHandler.b((DatadogNdkCrashHandler) target);
                return;
            case 21:
                // Kind 21 calls a RumFeature helper but casts the target to RumAppStartupDetector,
                // because the cast follows the helper's argument type and not the class that owns
                // the helper.
                RumFeature.a((RumAppStartupDetector) target);
                return;
            case 22:
                // Kind 22 holds a CountDownLatch as its target.
                DatadogRumMonitor.b((CountDownLatch) target);
                return;
            case 23:
                RumFirstDrawTimeReporterHandleImpl.b((RumFirstDrawTimeReporterHandleImpl) target);
                return;
            case 24:
                // Kinds 24 to 26 hold plain data targets, namely a FlushReason, a Bundle and a
                // GraphRequest, each passed as is to a static helper of another class.
                AppEventQueue.b((FlushReason) target);
                return;
            case 25:
                UserDataStore.a((Bundle) target);
                return;
            case 26:
                AppEventsConversionsAPITransformerWebRequests.a((GraphRequest) target);
                return;
            case 27:
                CodelessMatcher.a((CodelessMatcher) target);
                return;
            case 28:
                CancellationTokenSource.a((CancellationTokenSource) target);
                return;
            default:
                // Any kind above 28 or below 0 lands here, so the target must then be a
                // TaskCompletionSource or the cast throws ClassCastException.
                Task.Companion.f((TaskCompletionSource) target);
        }
    }

    /**
     * Chosen once at construction. If the type a case expects differs from the target, run()
     * throws ClassCastException, e.g. kind 2 with a Carousel target.
     */
    public final int kind;
    public final Object target;

    /**
     * Takes the target first and the kind second.
     */
    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
