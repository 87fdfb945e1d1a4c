/*
 * Routes a two-argument invoke to one of thirty static functions, picking the target by the index
 * fixed in the constructor. Each branch casts p1 and p2 to the parameter types its target
 * declares, unboxes an Integer where the target takes an int, and returns the target's result
 * unchanged. Indexes 0 to 5 and 9 take a Scope and a ParametersHolder, and 6, 27 and 28 take a
 * Composer and an int. The remaining indexes take ktor HTTP, coroutine-context, plain Object or
 * int-and-String arguments.
 */
package com.garvatro.components.kmp.rememberme.di;

import androidx.compose.runtime.Composer;

import com.garvatro.components.kmp.rememberme.preview.ComposableSingletons$AuthenticationViewPreviewKt;
import com.garvatro.components.kmp.rememberme.preview.OTPViewPreviewKt;
import com.garvatro.components.kmp.rememberme.view.authentication.ComposableSingletons$AuthenticationViewKt;
import com.garvatro.components.kmp.rememberme.view.otp.OTPViewKt;
import com.example.clean_architecture_poc.CheckoutPlatformView;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryModifyRequestContext;
import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HttpMethod;
import io.ktor.http.URLBuilder;
import io.ktor.http.cio.ConnectionOptions;
import io.ktor.http.cio.HttpParserKt;
import io.ktor.http.cio.internals.AsciiCharTree;
import io.ktor.http.cio.internals.CharsKt;

import kotlin.Pair;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;
import kotlinx.coroutines.flow.internal.SafeCollector;

import org.koin.androidx.fragment.koin.KoinApplicationExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// One Function2 shared by several lambdas; the index picks the body to run.
public final class DependencyDispatcher implements Function2 {
    /**
     * Set once and never changed, so each instance always runs the same branch; the constructor
     * rejects no value.
     */
    public final int index;

    public DependencyDispatcher(int i) {
        index = i;
    }

	@Override
    public final Object invoke(Object p1, Object p2) {
        // Nothing checks the arguments before the casts. A value of the wrong type for the chosen
        // index throws ClassCastException, and a null where an int is unboxed throws
        // NullPointerException.
        switch (index) {
			case 0:
				return KoinModulesKt.x((Scope) p1, (ParametersHolder) p2);
			case 1:
				return KoinModulesKt.g((Scope) p1, (ParametersHolder) p2);
			case 2:
				return KoinModulesKt.o((Scope) p1, (ParametersHolder) p2);
			case 3:
				return KoinModulesKt.a((Scope) p1, (ParametersHolder) p2);
			case 4:
				return KoinModulesKt.j((Scope) p1, (ParametersHolder) p2);
			case 5:
				return KoinModulesKt.k((Scope) p1, (ParametersHolder) p2);
			case 6:
				return ComposableSingletons$AuthenticationViewKt.b((Composer) p1, ((Integer) p2).intValue());
			case 7:
				// Index 7, like 8 and the default, takes the int first and the String second, the
				// reverse of the Composer-then-int order used by 6, 27 and 28.
				return OTPViewKt.n(((Integer) p1).intValue(), (String) p2);
			case 8:
				return CheckoutPlatformView.ignoreCallback(((Integer) p1).intValue(), (String) p2);
			case 9:
				return KoinApplicationExtKt.b((Scope) p1, (ParametersHolder) p2);
			case 10:
				return HttpRequestRetryConfig.g((HttpRetryModifyRequestContext) p1, (HttpRequestBuilder) p2);
			case 11:
				return BuildersKt.o((URLBuilder) p1, (URLBuilder) p2);
			case 12:
				return BuildersKt.p((URLBuilder) p1, (URLBuilder) p2);
			case 13:
				return ConnectionOptions.b((Pair) p1, ((Integer) p2).intValue());
			case 14:
				return ConnectionOptions.Companion.b((Character) p1, ((Integer) p2).intValue());
			case 15:
				return ConnectionOptions.Companion.a((Character) p1, ((Integer) p2).intValue());
			case 16:
				return HttpParserKt.a((Character) p1, ((Integer) p2).intValue());
			case 17:
				return HttpParserKt.b((Character) p1, ((Integer) p2).intValue());
			case 18:
				return AsciiCharTree.Companion.b((CharSequence) p1, ((Integer) p2).intValue());
			case 19:
				return CharsKt.a((HttpMethod) p1, ((Integer) p2).intValue());
			case 20:
				return CombinedContext.a((String) p1, (CoroutineContext.Element) p2);
			case 21:
				return CoroutineContext.DefaultImpls.a((CoroutineContext) p1, (CoroutineContext.Element) p2);
			case 22:
				return CoroutineContextKt.c((Boolean) p1, (CoroutineContext.Element) p2);
			case 23:
				return CoroutineContextKt.b((CoroutineContext) p1, (CoroutineContext.Element) p2);
			case 24:
				// Only indexes 24 and 25 pass both arguments on without any cast.
				return ConcurrentWeakMap.a(p1, p2);
			case 25:
				return ConcurrentWeakMap.b(p1, p2);
			case 26:
				return SafeCollector.a((Integer) p1, (CoroutineContext.Element) p2);
			case 27:
				return ComposableSingletons$AuthenticationViewPreviewKt.b((Composer) p1, ((Integer) p2).intValue());
			case 28:
				return ComposableSingletons$AuthenticationViewPreviewKt.a((Composer) p1, ((Integer) p2).intValue());
			// Any index not listed above, negative or above 28, runs this branch, so an
			// out-of-range index calls this target rather than failing.
			default:
				return OTPViewPreviewKt.f(((Integer) p1).intValue(), (String) p2);
		}
	}
}
