/*
 * One Function1 class with no other state serves thirty one-argument lambdas, chosen by the
 * lambdaId given at construction. invoke casts its argument to the type the chosen branch expects
 * and returns whatever that static function returns. The argument must therefore match the id: a
 * String passed to id 0 fails with a ClassCastException. The branches cover country-picker views,
 * a data-store corruption handler, a base view model, a payment view, the Ktor client factory,
 * Koin, and Ktor client, engine and plugin setup.
 */
package com.garvatro.components.ui.country;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.core.CorruptionException;

import com.garvatro.components.core.utils.extension.ExtensionsKt;
import com.garvatro.components.interfaces.model.contact.Country;
import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.peldalio.sdk.android.base.BaseViewModel;
import com.peldalio.sdk.android.widgets.PaymentViewKt;
import com.peldalio.shared.datasource.network.KtorClientFactory;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientJvmKt;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.HttpClientEngineFactory;
import io.ktor.client.engine.android.AndroidEngineConfig;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.plugins.HttpCallValidatorConfig;
import io.ktor.client.plugins.HttpCallValidatorKt;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpPlainTextKt;
import io.ktor.client.plugins.HttpTimeoutConfig;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.logging.LoggingConfig;
import io.ktor.http.URLBuilder;

import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import okhttp3.OkHttpClient;

import org.koin.androidx.fragment.koin.KoinApplicationExtKt;
import org.koin.core.definition.BeanDefinition;

public final class SwitchingFunction1 implements Function1 {
    /**
     * invoke reads only this id and its argument, so two instances with the same id behave the
     * same.
     */
    public final int lambdaId;

    public SwitchingFunction1(int i) {
        this.lambdaId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 through 28 each have a case. Any other value, negative ones included, reaches the
        // default branch, which requires a ClientPluginBuilder.
        switch (this.lambdaId) {
            case 0:
                return CountryListItemViewKt.f((SemanticsPropertyReceiver) obj);
            case 1:
                return CountryPickerContentViewKt.a((Country) obj);
            case 2:
                return FirebaseSessionsComponent.MainModule.Companion.c((CorruptionException) obj);
            case 3:
                return BaseViewModel.a((Throwable) obj);
            case 4:
                return PaymentViewKt.c((String) obj);
            case 5:
                // Ids 5 to 8 each pass one Ktor configuration object to KtorClientFactory:
                // timeout, logging, content negotiation and call validation, in that order.
                return KtorClientFactory.a((HttpTimeoutConfig) obj);
            case 6:
                return KtorClientFactory.d((LoggingConfig) obj);
            case 7:
                return KtorClientFactory.f((ContentNegotiationConfig) obj);
            case 8:
                return KtorClientFactory.e((HttpCallValidatorConfig) obj);
            case 9:
                return ExtensionsKt.b((StackTraceElement) obj);
            case 10:
                return KoinApplicationExtKt.a((org.koin.core.module.Module) obj);
            case 11:
                return BeanDefinition.a((KClass) obj);
            case 12:
                // Id 12 expects a char array, not a String, and a String argument would throw a
                // ClassCastException.
                return Country.c((char[]) obj);
            case 13:
                return HttpClient.b((HttpClient) obj);
            case 14:
                // Ids 14 and 28 pass the argument without a cast, so an object of any type reaches
                // the callee unchanged.
                return HttpClientConfig.f(obj);
            case 15:
                return HttpClientConfig.a((HttpClientEngineConfig) obj);
            case 16:
                return HttpClientJvmKt.a((HttpClientConfig) obj);
            case 17:
                return HttpClientKt.b((HttpClientConfig) obj);
            case 18:
                return HttpClientEngineFactory.DefaultImpls.a((HttpClientEngineConfig) obj);
            case 19:
                // Ids 19 and 20 differ only in the connection type: 19 requires an
                // HttpsURLConnection, while 20 accepts any HttpURLConnection.
                return AndroidEngineConfig.a((HttpsURLConnection) obj);
            case 20:
                return AndroidEngineConfig.b((HttpURLConnection) obj);
            case 21:
                // Id 21 takes the OkHttp builder and id 22 the built OkHttp client.
                return OkHttpConfig.c((OkHttpClient.Builder) obj);
            case 22:
                return OkHttpEngine.e((OkHttpClient) obj);
            case 23:
                // Ids 23, 25, 26, 27 and the default branch all take a ClientPluginBuilder, so
                // only the id decides which plugin function receives it.
                return BodyProgressKt.a((ClientPluginBuilder) obj);
            case 24:
                return DefaultRequest.DefaultRequestBuilder.b((URLBuilder) obj);
            case 25:
                return DoubleReceivePluginKt.b((ClientPluginBuilder) obj);
            case 26:
                return DoubleReceivePluginKt.c((ClientPluginBuilder) obj);
            case 27:
                return HttpCallValidatorKt.a((ClientPluginBuilder) obj);
            case 28:
                return HttpClientPlugin.DefaultImpls.a(obj);
            default:
                return HttpPlainTextKt.a((ClientPluginBuilder) obj);
        }
    }
}
