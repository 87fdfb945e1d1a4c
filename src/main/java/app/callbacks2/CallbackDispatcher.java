/*
 * Adapts callbacks from many libraries onto static helper methods so that one small object can be
 * registered wherever any of the implemented interfaces is expected. Each instance fixes a kind,
 * an owner and a payload at construction and never changes them. On each callback the owner and
 * payload are cast to the types the chosen target expects and passed along with the callback's own
 * arguments. Interfaces that serve several targets branch on kind, and every such switch ends in a
 * default branch that catches each value not listed. Interfaces with a single target ignore kind
 * entirely.
 */
package app.callbacks2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;
import androidx.window.embedding.EmbeddingCompat;
import androidx.window.embedding.EmbeddingInterfaceCompat;
import androidx.window.extensions.core.util.function.Consumer;
import androidx.work.WorkerKt;

import com.garvatro.components.redirecthandler.customtab.RedirectCustomTabExecutor;
import com.garvatro.components.wallet.wrapper.GooglePayViewModel;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.contract.ApiTaskResult;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.kochava.core.job.internal.JobParameters;
import com.kochava.core.job.job.internal.Job;
import com.kochava.core.task.action.internal.TaskActionListener;
import com.peldalio.sdk.android.googlePay.GooglePayCallback;
import com.peldalio.sdk.android.googlePay.GooglePayHandler;

import company.tap.gosellapi.internal.activities.GoSellPaymentActivity;

import io.ably.lib.rest.Auth;
import io.ably.lib.types.ErrorInfo;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugins.videoplayer.VideoPlayer;
import io.flutter.plugins.videoplayer.VideoPlayerPlugin;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Deferred;

/**
 * Callback adapter that forwards library callbacks to static helper methods. For interfaces
 * shared by several call sites, {@code kind} selects the target.
 */
public final class CallbackDispatcher implements ActivityResultCallback, FileDownloadTask.Callback,
        ListenerSet.Event, ListenerSet.IterationFinishedEvent,
        DefaultTrackSelector.TrackInfo.Factory, CallbackToFutureAdapter.Resolver, Consumer,
        ViewIndexingTrigger.OnShakeListener, SynchronizationGuard.CriticalSection,
        Continuation, OnFailureListener, OnCompleteListener, TaskActionListener,
        Auth.AuthUpdateResult, VideoPlayer.DisposeHandler {
    /**
     * The same number can mean different targets in different callbacks: kind 13 picks a branch
     * only in create, while in onActivityResult every value except 0 reaches the default. Only the
     * interface the instance is registered as decides which switch reads it.
     */
    public final int kind;
    /**
     * Both are held as Object and cast only when a callback fires, so a wrong type surfaces as a
     * ClassCastException at that moment rather than at construction; a null passes every cast
     * unchanged.
     */
    public final Object owner, payload;

    /**
     * No validation happens here; the caller must pair kind, owner and payload with the interface
     * the instance will serve.
     */
    public CallbackDispatcher(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public List create(int v, TrackGroup g, int[] t) {
        // Owner is the selector parameters in both branches; kind 13 expects an int array payload,
        // any other kind a String.
        switch (kind) {
            case 13: return DefaultTrackSelector.h((DefaultTrackSelector.Parameters) owner, (int[]) payload, v, g, t);
            default: return DefaultTrackSelector.f((DefaultTrackSelector.Parameters) owner, (String) payload, v, g, t);
        }
    }

    @Override
    public void onActivityResult(Object v) {
        // Kind 0 treats the result as an ApiTaskResult; every other kind treats it as an
        // ActivityResult, so registering the wrong kind fails on the cast.
        switch (kind) {
            case 0: GooglePayViewModel.b((GooglePayViewModel) owner, (Function2) payload, (ApiTaskResult) v); break;
            default:  RedirectCustomTabExecutor.b((RedirectCustomTabExecutor) owner, (Function2) payload,
                      (ActivityResult) v);
       }
    }

    @Override
    public void onComplete(Task v) {
        // Ignores kind; the stored payload task and the completed task v are both handed on.
        GoSellPaymentActivity.t((GoSellPaymentActivity) owner, (Task) payload, v);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer v) {
        // Kind 15 passes the payload uncast; any other kind casts owner to an Executor and payload
        // to a Function0.
        switch (kind) {
            case 15: return CoroutineAdapterKt.a((Deferred) owner, payload, v);
            default: return WorkerKt.c((Executor) owner, (Function0) payload, v);
        }
    }

    @Override
    public void accept(Object v) {
        EmbeddingCompat.a((EmbeddingInterfaceCompat.EmbeddingCallbackInterface) owner, (EmbeddingCompat) payload,
                (List) v);
    }

    @Override
    public void onShake() {
        // Ignores kind and forwards the stored settings and string without reading any shake data.
        CodelessManager.b((FetchedAppSettings) owner, (String) payload);
    }

    @Override
    public void onTaskDoAction() {
        Job.h((Job) owner, (JobParameters) payload);
    }

    @Override
    public Object execute() {
        // Kind 19 expects an Iterable payload and any other kind a HashMap; the target's result is
        // returned as the critical section's value.
        switch (kind) {
            case 19: return Uploader.e((Uploader) owner, (Iterable) payload);
            default: return Uploader.h((Uploader) owner, (HashMap) payload);
        }
    }

    @Override
    public void onDispose() {
        VideoPlayerPlugin.a((BinaryMessenger) owner, (String) payload);
    }

    @Override
    public void onUpdate(boolean v, ErrorInfo e) {
        // The success flag and error are forwarded as received, together with the stored renewal
        // result and token details.
        Auth.a((Auth.RenewAuthResult) owner, (Auth.TokenDetails) payload, v, e);
    }

    @Override
    public void invoke(Object v, FlagSet f) {
        // The listener arrives as v and the flags as f; the stored player is passed between the
        // collector and them.
        DefaultAnalyticsCollector.z((DefaultAnalyticsCollector) owner, (Player) payload,
                (AnalyticsListener) v, f);
    }

    @Override
    public void invoke(Object v) {
        // Each case passes the event time from owner, a payload typed for that case and the
        // listener v. Kinds 2, 3 and 5 to 11 are listed; any other value, such as 4 or 12, reaches
        // the default branch and needs TrackSelectionParameters as payload.
        switch (kind) {
            case 2: DefaultAnalyticsCollector.H((AnalyticsListener.EventTime) owner,
                    (PlaybackParameters) payload, (AnalyticsListener) v); break;
            case 3: DefaultAnalyticsCollector.c0((AnalyticsListener.EventTime) owner,
                    (Player.Commands) payload, (AnalyticsListener) v); break;
            case 5: DefaultAnalyticsCollector.h((AnalyticsListener.EventTime) owner,
                    (AudioAttributes) payload, (AnalyticsListener) v); break;
            case 6: DefaultAnalyticsCollector.D((AnalyticsListener.EventTime) owner,
                    (Metadata) payload, (AnalyticsListener) v); break;
            case 7: DefaultAnalyticsCollector.u((AnalyticsListener.EventTime) owner,
                    (Tracks) payload, (AnalyticsListener) v); break;
            case 8: DefaultAnalyticsCollector.L((AnalyticsListener.EventTime) owner,
                    (List) payload, (AnalyticsListener) v); break;
            case 9: DefaultAnalyticsCollector.v((AnalyticsListener.EventTime) owner,
                    (DeviceInfo) payload, (AnalyticsListener) v); break;
            case 10: DefaultAnalyticsCollector.o((AnalyticsListener.EventTime) owner,
                    (VideoSize) payload, (AnalyticsListener) v); break;
            case 11: DefaultAnalyticsCollector.k0((AnalyticsListener.EventTime) owner,
                    (CueGroup) payload, (AnalyticsListener) v); break;
            default: DefaultAnalyticsCollector.a((AnalyticsListener.EventTime) owner,
                    (TrackSelectionParameters) payload, (AnalyticsListener) v); break;
        }
    }

    @Override
    public void onFailure(Exception v) {
        // Ignores kind; the exception is forwarded after the stored callback and handler.
        GooglePayHandler.c((GooglePayCallback) owner, (GooglePayHandler) payload, v);
    }

    @Override
    public void onComplete(File v) {
        // The downloaded file arrives as v and is forwarded with the stored task handler and
        // model.
        ModelManager.TaskHandler.Companion.a((ModelManager.TaskHandler) owner, (Model) payload, v);
    }

    @Override
    public Object then(Task v) {
        // Kind 21 expects a Date payload and kind 22 a HashMap, both on a fetch handler; any other
        // kind needs a realtime client owner and a Task payload.
        switch (kind) {
            case 21: return ConfigFetchHandler.c((ConfigFetchHandler) owner, (Date) payload, v);
            case 22: return ConfigFetchHandler.d((ConfigFetchHandler) owner, (HashMap) payload, v);
            default: return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) owner, (Task) payload, v);
        }
    }
}
