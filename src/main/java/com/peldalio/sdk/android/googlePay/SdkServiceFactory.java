/*
 * Bundles thirty zero-argument suppliers into one Function0 class. The kind given at construction
 * selects which static factory invoke calls, and the result comes back as a plain Object for the
 * caller to cast. Kinds 0 through 28 each map to their own call. Any other value, including
 * negatives and 29 upward, falls through to the default branch.
 */
package com.peldalio.sdk.android.googlePay;

import com.garvatro.components.core.utils.extension.ExtensionsKt;
import com.peldalio.sdk.android.widgets.LoadingViewKt;

import dev.fluttercommunity.workmanager.pigeon.WorkmanagerFlutterApi;
import dev.fluttercommunity.workmanager.pigeon.WorkmanagerHostApi;

import io.flutter.plugins.firebase.analytics.FirebaseAnalyticsHostApi;
import io.flutter.plugins.firebase.firebaseremoteconfig.FirebaseRemoteConfigHostApi;
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi;
import io.flutter.plugins.videoplayer.AndroidVideoPlayerApi;
import io.flutter.plugins.videoplayer.VideoPlayerInstanceApi;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.api.ClientPluginInstance;
import io.ktor.client.plugins.api.CreatePluginUtilsKt;
import io.ktor.client.plugins.cache.HttpCacheEntryKt;
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage;

import kotlin.jvm.functions.Function0;

import org.koin.compose.KoinApplicationKt;

// Dispatches to one of several no-argument factories selected by kind
public final class SdkServiceFactory implements Function0 {
    /**
     * The field is final and set once, so an instance always calls the same factory. The numbers
     * are a fixed contract with the code that constructs these instances: renumbering cases
     * silently changes what each caller receives.
     */
    public final int kind;

    public SdkServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // No branch throws for an unknown kind; kind 29, kind 100 and kind -1 all reach the
        // default branch.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 call createSerializer on two different model classes of this
                // package.
                return GooglePayEnvironment.createSerializer();

            case 1:
                return SupportedMethods.createSerializer();

            case 2:
                return LoadingViewKt.createDefault();

            case 3:
                // From here through kind 28, each branch calls one static or companion method of
                // an imported class and returns its result unchanged.
                return ExtensionsKt.c();

            case 4:
                return WorkmanagerFlutterApi.c();

            case 5:
                return WorkmanagerHostApi.Companion.k();

            case 6:
                return KoinApplicationKt.f();

            case 7:
                return KoinApplicationKt.m();

            case 8:
                return KoinApplicationKt.o();

            case 9:
                return KoinApplicationKt.l();

            case 10:
                return KoinApplicationKt.b();

            case 11:
                return KoinApplicationKt.i();

            case 12:
                return KoinApplicationKt.d();

            case 13:
                return KoinApplicationKt.e();

            case 14:
                return KoinApplicationKt.s();

            case 15:
                return KoinApplicationKt.h();

            case 16:
                return FirebaseAnalyticsHostApi.Companion.w();

            case 17:
                return FirebaseRemoteConfigHostApi.Companion.f();

            case 18:
                return SharedPreferencesAsyncApi.Companion.h();

            case 19:
                return AndroidVideoPlayerApi.Companion.g();

            case 20:
                return VideoPlayerInstanceApi.Companion.e();

            case 21:
                return HttpClientConfig.d();

            case 22:
                return OkHttpEngine.c();

            case 23:
                return DefaultRequest.DefaultRequestBuilder.a();

            case 24:
                return DoubleReceivePluginKt.a();

            case 25:
                return ClientPluginBuilder.a();

            case 26:
                return ClientPluginInstance.a();

            case 27:
                return CreatePluginUtilsKt.a();

            case 28:
                return HttpCacheEntryKt.a();

            default:
                // Reached by every kind outside 0 to 28.
                return AcceptAllCookiesStorage.b();
        }
    }
}
