/*
 * Packages one of thirty two-argument static calls as a Runnable, so it can be handed to anything
 * that executes Runnables. An integer chosen at construction picks the call, and the two captured
 * objects are cast to the types that call expects and passed in order. The calls come from many
 * unrelated libraries, and nothing ties the branches together beyond this shared shape.
 */
package app.dispatch2;

import android.app.Activity;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import com.datadog.android.api.feature.FeatureSdkCore;
import com.datadog.android.core.configuration.Configuration;
import com.datadog.android.core.internal.CoreFeature;
import com.datadog.android.core.internal.DatadogCore;
import com.datadog.android.core.internal.persistence.AsyncEventWriteScope;
import com.datadog.android.core.internal.persistence.file.advanced.ScheduledWriter;
import com.datadog.android.ndk.internal.DatadogNdkCrashHandler;
import com.datadog.android.privacy.TrackingConsent;
import com.datadog.android.rum.internal.RumFeature;
import com.datadog.android.rum.internal.debug.UiRumDebugListener;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.fluttercandies.flutter_image_compress.core.CompressListHandler;
import com.fluttercandies.flutter_image_compress.core.ResultHandler;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.kochava.core.activity.internal.ActivityMonitor;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

// Runs one of several two-argument static callbacks, chosen by the selector, with the captured values.
public final class BoundCallRunnable implements Runnable {

    /**
     * Picks the call at run time: 0 through 28 name specific calls, and any other value goes to
     * the default branch.
     */
    public final int selector;
    /**
     * Passed as the first argument of the chosen call; it is not always an instance of the class
     * that declares the call, since for selectors 0, 2, 8, 10, 12, 13, 18 and 19 it is a View,
     * MethodChannel.Result, SettableFuture, AudioSink.Listener, MultiInstanceInvalidationClient,
     * Runnable or List.
     */
    public final Object target;
    /**
     * Second argument of the chosen call; its required type also depends on the selector.
     */
    public final Object argument;

    /**
     * Order is selector, target, argument; swapping target and argument still compiles but fails
     * with ClassCastException in run.
     */
    public BoundCallRunnable(int selector, Object target, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each branch returns right after its call, so exactly one call runs per run(); exceptions
        // thrown by the call, including a ClassCastException from a mismatched capture, propagate
        // to whatever thread executes this Runnable.
        switch (this.selector) {
            case 0: {
                MetadataViewObserver.a((View) this.target, (MetadataViewObserver) this.argument);
                return;
            }
            case 1: {
                CompressListHandler.c((CompressListHandler) this.target, (Context) this.argument);
                return;
            }
            case 2: {
                // The argument is passed uncast, so any object, including null, reaches this call;
                // the same holds for selector 25.
                ResultHandler.b((MethodChannel.Result) this.target, this.argument);
                return;
            }
            case 3: {
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) this.target, (Uri) this.argument);
                return;
            }
            case 4: {
                // The argument must be an array of View; a single View fails the cast.
                ViewTransition.a((ViewTransition) this.target, (View[]) this.argument);
                return;
            }
            case 5: {
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) this.target, (Typeface) this.argument);
                return;
            }
            case 6: {
                SimpleBasePlayer.p((SimpleBasePlayer) this.target, (ListenableFuture) this.argument);
                return;
            }
            case 7: {
                NetworkTypeObserver.a((NetworkTypeObserver) this.target, (NetworkTypeObserver.Listener) this.argument);
                return;
            }
            case 8: {
                Util.b((SettableFuture) this.target, (ListenableFuture) this.argument);
                return;
            }
            case 9: {
                AudioRendererEventListener.EventDispatcher.l((AudioRendererEventListener.EventDispatcher) this.target, (String) this.argument);
                return;
            }
            case 10: {
                DefaultAudioSink.a((AudioSink.Listener) this.target, (AudioSink.AudioTrackConfig) this.argument);
                return;
            }
            case 11: {
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) this.target, (SurfaceTexture) this.argument);
                return;
            }
            case 12: {
                MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient) this.target, (String[]) this.argument);
                return;
            }
            case 13: {
                TransactionExecutor.a((Runnable) this.target, (TransactionExecutor) this.argument);
                return;
            }
            case 14: {
                WebViewCompat.d((WebViewCompat.WebViewStartUpCallback) this.target, (WebViewStartUpResult) this.argument);
                return;
            }
            case 15: {
                // An ArrayList is required here, not just any List; other List implementations
                // fail the cast.
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.target, (ArrayList) this.argument);
                return;
            }
            case 16: {
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.target, (WindowLayoutInfo) this.argument);
                return;
            }
            case 17: {
                TimeLimiter.a((TimeLimiter) this.target, (StartStopToken) this.argument);
                return;
            }
            case 18: {
                ConstraintTracker.a((List) this.target, (ConstraintTracker) this.argument);
                return;
            }
            case 19: {
                ActivityMonitor.b((List) this.target, (Activity) this.argument);
                return;
            }
            case 20: {
                CoreFeature.c((CoreFeature) this.target, (Context) this.argument);
                return;
            }
            case 21: {
                // Selectors 21 to 23 all call into the same DatadogCore target with a different
                // second value: a TrackingConsent, a Configuration or a UUID.
                DatadogCore.q((DatadogCore) this.target, (TrackingConsent) this.argument);
                return;
            }
            case 22: {
                DatadogCore.k((DatadogCore) this.target, (Configuration) this.argument);
                return;
            }
            case 23: {
                DatadogCore.h((DatadogCore) this.target, (UUID) this.argument);
                return;
            }
            case 24: {
                AsyncEventWriteScope.a((AsyncEventWriteScope) this.target, (Function1) this.argument);
                return;
            }
            case 25: {
                // Like selector 2, the argument goes through uncast; selector 26 calls a different
                // method of the same ScheduledWriter class with a List.
                ScheduledWriter.b((ScheduledWriter) this.target, this.argument);
                return;
            }
            case 26: {
                ScheduledWriter.a((ScheduledWriter) this.target, (List) this.argument);
                return;
            }
            case 27: {
                DatadogNdkCrashHandler.a((DatadogNdkCrashHandler) this.target, (FeatureSdkCore) this.argument);
                return;
            }
            case 28: {
                RumFeature.b((RumFeature) this.target, (ApplicationExitInfo) this.argument);
                return;
            }
            // Handles selector 29 and every other value outside 0 to 28, so a mistyped selector
            // silently runs this call, or fails with ClassCastException if the captures do not fit
            // it.
            default: {
                UiRumDebugListener.a((UiRumDebugListener) this.target, (List) this.argument);
                return;
            }
        }
    }
}
