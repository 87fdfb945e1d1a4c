/*
 * Adapts one object to eight callback interfaces from media, transition, future, task and
 * transport libraries, holding its inputs in three untyped slots. Each callback casts the slots to
 * the types its target static helper expects and forwards them, adding the callback's own argument
 * where there is one. Only then and attachCompleter read kind; the other callbacks ignore it. A
 * caller must therefore fill the slots to match the interface the instance will be used through,
 * or the casts throw ClassCastException when the callback fires.
 */
package dispatch.adapter;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;
import androidx.work.ListenableFutureKt;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.kochava.core.job.internal.JobParameters;
import com.kochava.core.job.job.internal.Job;
import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.task.action.internal.TaskActionApi;
import com.kochava.core.task.action.internal.TaskActionWithResultListener;
import com.kochava.core.task.internal.TaskApi;
import com.kochava.core.task.internal.TaskCompletedListener;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineStart;

public final class MultiDispatchAdapter implements SynchronizationGuard.CriticalSection, Consumer, CancellationSignal.OnCancelListener, CallbackToFutureAdapter.Resolver, Continuation, OnSuccessListener, TaskActionWithResultListener, TaskCompletedListener {
    /**
     * Picks a branch only in then (5, 6, otherwise default) and in attachCompleter (3, otherwise
     * default).
     */
    public final int kind;
    /**
     * The three slots are set once in the constructor, and their types depend on which callback
     * the instance serves.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public void onCancel() {
        // This ignores kind: first and third must both be Runnables and second must be a
        // Transition.
        FragmentTransitionSupport.d((Runnable) this.first, (Transition) this.second, (Runnable) this.third);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Each branch passes the incoming task last. Any kind other than 5 or 6, for example 3 or
        // 7, reaches the default branch and must carry a ConfigRealtimeHttpClient and two Tasks.
        switch (this.kind) {
            case 5:
                TaskCompletionSource taskCompleted = (TaskCompletionSource) this.first;
                AtomicBoolean gotException = (AtomicBoolean) this.second;
                CancellationTokenSource cts = (CancellationTokenSource) this.third;
                return CrashlyticsTasks.a(taskCompleted, gotException, cts, task);
            case 6:
                FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.first;
                Task fetchedConfigsTask = (Task) this.second;
                Task activatedConfigsTask = (Task) this.third;
                return FirebaseRemoteConfig.i(remoteConfig, fetchedConfigsTask, activatedConfigsTask, task);
            default:
                ConfigRealtimeHttpClient httpClient = (ConfigRealtimeHttpClient) this.first;
                Task fetchTask = (Task) this.second;
                Task fetchTemplateTask = (Task) this.third;
                return ConfigRealtimeHttpClient.b(httpClient, fetchTask, fetchTemplateTask, task);
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // Whatever the helper returns becomes the result of the critical section.
        return DefaultScheduler.a((DefaultScheduler) this.first, (TransportContext) this.second, (EventInternal) this.third);
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        // Each listener the consumer receives is passed last, after the dispatcher, period id and
        // load data held in the slots.
        MediaSourceEventListener listener = (MediaSourceEventListener) obj;
        MediaSourceEventListener.EventDispatcher.c((MediaSourceEventListener.EventDispatcher) this.first, (MediaSource.MediaPeriodId) this.second, (MediaLoadData) this.third, listener);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // The success value must be a ConfigContainer; it is passed after the three slots.
        RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) this.first, (Task) this.second, (RolloutsStateSubscriber) this.third, (ConfigContainer) obj);
    }

    @Override // com.kochava.core.task.action.internal.TaskActionWithResultListener
    public Object onTaskDoActionWithResult() {
        // Both job callbacks read first as Job, but second and third differ: JobParameters and
        // JobAction here, TaskActionApi and JobParameters below. One instance cannot serve both.
        return Job.a((Job) this.first, (JobParameters) this.second, (JobAction) this.third);
    }

    @Override // com.kochava.core.task.internal.TaskCompletedListener
    public void onTaskCompleted(boolean cancelled, TaskApi task) {
        // The cancelled flag and the completed task are passed after the three slots.
        Job.f((Job) this.first, (TaskActionApi) this.second, (JobParameters) this.third, cancelled, task);
    }

    /**
     * Slot values come first and kind comes last, so new MultiDispatchAdapter(a, b, c, 3) stores
     * a, b and c and selects the executor branch of attachCompleter.
     */
    public MultiDispatchAdapter(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kind 3 expects an Executor, a String and a Function0. Every other kind expects a
        // CoroutineContext, a CoroutineStart and a Function2. The completer is passed last in both
        // cases.
        switch (this.kind) {
            case 3:
                Function0 block = (Function0) this.third;
                return ListenableFutureKt.d((Executor) this.first, (String) this.second, block, completer);
            default:
                Function2 launchBlock = (Function2) this.third;
                return ListenableFutureKt.b((CoroutineContext) this.first, (CoroutineStart) this.second, launchBlock, completer);
        }
    }
}
