/*
 * Bridges many callback interfaces from Android, media, logging, login and HTTP libraries to calls
 * made on or with a single wrapped target. Each instance holds one target and one kind, both fixed
 * in the constructor. The target is cast to whatever type the invoked method expects, so calling a
 * method whose cast does not fit the target throws ClassCastException. Kind is read only in
 * invoke, consume, accept, onActivityResult and onCompleted(GraphResponse), where one interface
 * method serves several target types; every other method ignores it.
 */
package app.callback;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingSeiMessageQueue;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.media3.extractor.ts.SeiReader;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;
import androidx.work.impl.WorkDatabase;

import com.garvatro.components.core.common.components.InternalCheckoutComponents;
import com.garvatro.components.interfaces.api.PaymentMethodComponent;
import com.garvatro.components.interfaces.component.ApmErrorHandler;
import com.garvatro.components.interfaces.component.ComponentCallback;
import com.garvatro.components.interfaces.error.CheckoutError;
import com.datadog.android.core.internal.DatadogCore;
import com.datadog.android.core.internal.FeatureContextProvider;
import com.datadog.android.event.EventMapper;
import com.datadog.android.log.model.LogEvent;
import com.datadoghq.flutter.DatadogLogEventMapper;
import com.facebook.GraphResponse;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.FBLoginSSOLauncher;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.facebook.login.widget.ProfilePictureView;
import com.google.common.collect.ImmutableList;
import com.kochava.core.job.job.internal.JobListener;
import com.kochava.core.task.action.internal.TaskActionListener;

import dev.fluttercommunity.workmanager.BackgroundWorker;

import io.flutter.util.ViewUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.Util;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

// Forwards each callback to a helper on the wrapped target; where several uses share one
// interface method, kind selects which helper is called.
public final class SwitchAdapter implements
        EventMapper,
        CallbackToFutureAdapter.Resolver,
        FileDownloadTask.Callback,
        ViewUtils.ViewVisitor,
        ApmErrorHandler,
        EventListener.Factory,
        EventSource.Factory,
        ActivityResultCallback,
        ObserverHandle,
        InputConnectionCompat.OnCommitContentListener,
        ReadOnlyProperty,
        ListenerSet.Event,
        DefaultTrackSelector.TrackInfo.Factory,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        BinarySearchSeeker.SeekTimestampConverter,
        ReorderingSeiMessageQueue.SeiConsumer,
        Consumer,
        WebViewCompat.WebViewStartUpCallback,
        SupportSQLiteOpenHelper.Factory,
        TaskActionListener,
        FeatureContextProvider,
        DaemonRequest.Callback,
        LoginClient.OnCompletedListener,
        ImageRequest.Callback {
    /**
     * The target must be a ComponentCallback; component and error go unchanged to
     * InternalCheckoutComponents.h.
     */
    @Override
    public void onError(PaymentMethodComponent component, CheckoutError error) {
        InternalCheckoutComponents.h((ComponentCallback) target, component, error);
    }

    /**
     * The target is a Class array, passed with the visited view to ViewUtils.b, and that helper's
     * boolean becomes the visit result.
     */
    @Override
    public boolean run(View v) {
        return ViewUtils.b((Class[]) target, v);
    }

    /**
     * The action takes no argument and only triggers update() on the JobListener target.
     */
    @Override
    public void onTaskDoAction() {
        ((JobListener) target).update();
    }

    /**
     * Selects the branch in the switching methods; a value no case names takes that method's
     * default, so kind 0 reaches SeiReader in consume and the list builder in accept.
     */
    public final int kind;
    /**
     * Held as Object and cast on each call, so its runtime type decides which interface methods
     * can run without ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second.
     */
    public SwitchAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public EventSource newEventSource(Request request, EventSourceListener listener) {
        return EventSources.a((OkHttpClient) target, request, listener);
    }

    @Override
    public EventListener create(Call call) {
        return Util.a((EventListener) target, call);
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        return SavedStateHandleSaverKt.e(target, thisRef, property);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return BackgroundWorker.f((BackgroundWorker) target, completer);
    }

    @Override
    public Map getFeatureContext(String name) {
        return DatadogCore.d((DatadogCore) target, name);
    }

    @Override
    public void invoke(Object o) {
        // Kind 11 pairs a MediaSource target with the listener through BasePreloadManager.a; any
        // other kind treats the target as a PreloadException and uses BasePreloadManager.e.
        switch (kind) {
            case 11:
                BasePreloadManager.a((MediaSource) target, (BasePreloadManager.Listener) o);
                break;
            default:
                BasePreloadManager.e((PreloadException) target, (BasePreloadManager.Listener) o);
                break;
        }
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return ((WorkDatabase.Companion) null).a((Context) target, configuration);
    }

    @Override
    public List create(int rendererIndex, TrackGroup group, int[] supportedTrackIndices) {
        return DefaultTrackSelector.e((DefaultTrackSelector.Parameters) target, rendererIndex, group, supportedTrackIndices);
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) target, definition);
    }

    @Override
    public void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).b((List) target, file);
    }

    @Override
    public void consume(long presentationTimeUs, ParsableByteArray seiBuffer) {
        // Kind 16 routes to FragmentedMp4Extractor.a and every other kind to SeiReader.a;
        // timestamp and buffer pass through unchanged.
        switch (kind) {
            case 16:
                FragmentedMp4Extractor.a((FragmentedMp4Extractor) target, presentationTimeUs, seiBuffer);
                break;
            default:
                SeiReader.a((SeiReader) target, presentationTimeUs, seiBuffer);
                break;
        }
    }

    @Override
    public void accept(Object o) {
        // Kind 17 hands the cue to SubtitleExtractor.a; any other kind appends it to the
        // ImmutableList.Builder target, which then holds cues in arrival order.
        switch (kind) {
            case 17:
                SubtitleExtractor.a((SubtitleExtractor) target, (CuesWithTiming) o);
                break;
            default:
                ((ImmutableList.Builder) target).add((CuesWithTiming) o);
                break;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        // Kind 7 passes the raw result with the State target to ActivityResultRegistryKt.a;
        // otherwise the result is cast to ActivityResult for FBLoginSSOLauncher.a.
        switch (kind) {
            case 7:
                ActivityResultRegistryKt.a((State) target, result);
                break;
            default:
                FBLoginSSOLauncher.a((FBLoginSSOLauncher) target, (ActivityResult) result);
                break;
        }
    }

    @Override
    public void dispose() {
        ((Snapshot.Companion) null).b((Function2) target);
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        return InputConnectionCompat.a((View) target, inputContentInfo, flags, opts);
    }

    @Override
    public void onCompleted(ImageResponse response) {
        ProfilePictureView.a((ProfilePictureView) target, response);
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        return ((FlacStreamMetadata) target).getSampleNumber(timeUs);
    }

    @Override
    public Object map(Object event) {
        return DatadogLogEventMapper.a((DatadogLogEventMapper) target, (LogEvent) event);
    }

    @Override
    public void onSuccess(WebViewStartUpResult startUpResult) {
        WebViewCompat.c((WebViewCompat.WebViewStartUpCallback) target, startUpResult);
    }

    @Override
    public void onCompleted(LoginClient.Result result) {
        LoginFragment.c((LoginFragment) target, result);
    }

    @Override
    public void onCompleted(GraphResponse response) {
        // Kind 24 goes to ContextChooseDialog, kind 25 to ContextCreateDialog and any other kind
        // to ContextSwitchDialog, each through its static g.
        switch (kind) {
            case 24:
                ContextChooseDialog.g((ContextChooseDialog) target, response);
                break;
            case 25:
                ContextCreateDialog.g((ContextCreateDialog) target, response);
                break;
            default:
                ContextSwitchDialog.g((ContextSwitchDialog) target, response);
                break;
        }
    }
}
