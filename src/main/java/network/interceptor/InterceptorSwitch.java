/*
 * An OkHttp interceptor whose kind picks one of four static intercept functions. The chosen
 * function receives the whole chain, and its Response is returned as is.
 */
package network.interceptor;

import com.garvatro.components.core.di.extension.OkHttpProviderExtensionKt;
import com.garvatro.components.rememberme.f0;

import company.tap.gosellapi.internal.api.api_service.RetrofitHelper;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class InterceptorSwitch implements Interceptor {
    public final int kind;

    public InterceptorSwitch(int i) {
        this.kind = i;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) {
        // Kinds 0, 1 and 2 map to fixed targets; any other value, such as 3 or -1, uses the
        // default.
        switch (this.kind) {
            case 0:
                return OkHttpProviderExtensionKt.b(chain);
            case 1:
                return RetrofitHelper.a(chain);
            case 2:
                // This is fully qualified because its simple name is already taken by the imported
                // OkHttpProviderExtensionKt from another package.
                return com.garvatro.components.insight.di.extension.OkHttpProviderExtensionKt.b(chain);
            default:
                return f0.a(chain);
        }
    }
}
