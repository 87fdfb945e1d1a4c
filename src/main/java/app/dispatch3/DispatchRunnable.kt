/*
 * Defers one of 29 calls until run executes. The caller supplies three values and a selector, and
 * run casts the values to the parameter types of the target that selector names; any selector
 * outside 0 to 27 reaches the final else branch. There is only the primary constructor, so each
 * caller must pick the selector whose casts match the values it stores. The fields have no fixed
 * role: what each must hold depends on the selector, and a mismatch fails only when run executes.
 */
package app.dispatch3

import android.content.Context
import android.os.Bundle
import androidx.media3.common.Format
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.source.preload.PreloadException
import androidx.media3.exoplayer.source.preload.PreloadMediaSource
import androidx.room.QueryInterceptorDatabase
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpConfig
import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkerWrapper
import com.datadog.android.api.storage.datastore.DataStoreWriteCallback
import com.datadog.android.core.internal.SdkFeature
import com.datadog.android.core.internal.persistence.AbstractStorage
import com.datadog.android.core.internal.persistence.datastore.DataStoreFileHandler
import com.datadog.android.privacy.TrackingConsent
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.gms.common.util.BiConsumer
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.kochava.core.storage.prefs.internal.StoragePrefs
import com.kochava.core.storage.queue.internal.StorageQueue
import com.kochava.core.storage.queue.internal.StorageQueueChangedAction
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin
import io.flutter.plugins.firebase.firebaseremoteconfig.FirebaseRemoteConfigPlugin
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingPlugin
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

/** Runnable that forwards its three stored arguments to the callback chosen by [selector]. */
class DispatchRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val selector: Int
) : Runnable {
    override fun run() {
        when (selector) {
            0 -> InAppPurchaseAutoLogger.a(first as Ref.ObjectRef<Any?>, second as InAppPurchaseUtils.BillingClientVersion, third as Context)
            // Selectors 1 and 2 both reach Util but need different shapes: 1 expects a
            // ListenableFuture, a SettableFuture and an AsyncFunction, while 2 expects the
            // SettableFuture first.
            1 -> Util.c(first as ListenableFuture<*>, second as SettableFuture<*>, third as AsyncFunction<Any?, Any?>)
            // The third value is passed without a cast, so it may be any object or null.
            2 -> Util.a(first as SettableFuture<*>, second as Runnable, third)
            3 -> AudioRendererEventListener.EventDispatcher.h(first as AudioRendererEventListener.EventDispatcher, second as Format, third as DecoderReuseEvaluation)
            4 -> DrmSessionEventListener.EventDispatcher.e(first as DrmSessionEventListener.EventDispatcher, second as DrmSessionEventListener, third as Exception)
            5 -> BasePreloadManager.d(first as BasePreloadManager<*>, second as PreloadException, third as PreloadMediaSource)
            // Selectors 6 and 7 both take the database and a String, differing only in whether the
            // third value is an array or a List.
            6 -> QueryInterceptorDatabase.g(first as QueryInterceptorDatabase, second as String, third as Array<*>)
            7 -> QueryInterceptorDatabase.d(first as QueryInterceptorDatabase, second as String, third as List<Any?>)
            8 -> WebViewCompat.b(first as WebViewStartUpConfig, second as WebViewCompat.WebViewStartUpCallback, third as Context)
            // Processor is also targeted from CallbackRunnable's selector 2, which passes a
            // generational id and a flag instead of a future and a WorkerWrapper.
            9 -> Processor.c(first as Processor, second as ListenableFuture<*>, third as WorkerWrapper)
            10 -> WorkLauncherImpl.a(first as WorkLauncherImpl, second as StartStopToken, third as WorkerParameters.RuntimeExtras)
            // Selectors 11 and 12 share the SdkFeature and consent set; the third value must be a
            // one-argument function for 11 and a two-argument function for 12.
            11 -> SdkFeature.c(first as SdkFeature, second as Set<TrackingConsent>, third as Function1<Any?, Any?>)
            12 -> SdkFeature.a(first as SdkFeature, second as Set<TrackingConsent>, third as Function2<Any?, Any?, Any?>)
            // Here the storage is the last value, after the two TrackingConsent values, unlike the
            // neighbouring branches that take their owner first.
            13 -> AbstractStorage.a(first as TrackingConsent, second as TrackingConsent, third as AbstractStorage)
            14 -> DataStoreFileHandler.b(first as DataStoreFileHandler, second as String, third as DataStoreWriteCallback)
            // TaskCompletionSource here is the imported Bolts class; branches 22 onward name the
            // Google Play services class of the same simple name in full.
            15 -> Task.Companion.a(first as CancellationToken, second as TaskCompletionSource, third as Callable<Any?>)
            16 -> CustomTabLoginMethodHandler.k(first as CustomTabLoginMethodHandler, second as LoginClient.Request, third as Bundle)
            17 -> NativeAppLoginMethodHandler.h(first as NativeAppLoginMethodHandler, second as LoginClient.Request, third as Bundle)
            18 -> CrashlyticsCore.i(first as CrashlyticsCore, second as Throwable, third as Map<String, String>)
            // The first value is a BiConsumer typed over String and ConfigContainer, matching the
            // types of the other two values.
            19 -> ConfigGetParameterHandler.a(first as BiConsumer<String, ConfigContainer>, second as String, third as ConfigContainer)
            20 -> StorageQueue.a(first as StorageQueue, second as List<Any?>, third as StorageQueueChangedAction)
            21 -> StoragePrefs.a(first as StoragePrefs, second as List<Any?>, third as String)
            // From here on, the third value (the second for selector 25) must be a Google Play
            // services TaskCompletionSource.
            22 -> FlutterFirebaseAnalyticsPlugin.e(first as FlutterFirebaseAnalyticsPlugin, second as String, third as com.google.android.gms.tasks.TaskCompletionSource<*>)
            23 -> FlutterFirebaseCorePlugin.n(first as FlutterFirebaseCorePlugin, second as FirebaseApp, third as com.google.android.gms.tasks.TaskCompletionSource<*>)
            24 -> FlutterFirebaseCrashlyticsPlugin.d(first as FlutterFirebaseCrashlyticsPlugin, second as Map<String, Any?>, third as com.google.android.gms.tasks.TaskCompletionSource<*>)
            // Selector 25 takes the completion source second and the FirebaseApp third, the
            // reverse of selector 23's order.
            25 -> FlutterFirebaseCrashlyticsPlugin.a(first as FlutterFirebaseCrashlyticsPlugin, second as com.google.android.gms.tasks.TaskCompletionSource<*>, third as FirebaseApp)
            // Selectors 26 and 27 both reach FirebaseRemoteConfigPlugin, but neither stores the
            // plugin first: 26 starts with a Boolean map and 27 with the FirebaseApp.
            26 -> FirebaseRemoteConfigPlugin.i(first as Map<String, Boolean>, second as FirebaseRemoteConfig, third as com.google.android.gms.tasks.TaskCompletionSource<*>)
            27 -> FirebaseRemoteConfigPlugin.f(first as FirebaseApp, second as FirebaseRemoteConfigPlugin, third as com.google.android.gms.tasks.TaskCompletionSource<*>)
            else -> FlutterFirebaseMessagingPlugin.p(first as FlutterFirebaseMessagingPlugin, second as Map<String, Any?>, third as com.google.android.gms.tasks.TaskCompletionSource<*>)
        }
    }
}
