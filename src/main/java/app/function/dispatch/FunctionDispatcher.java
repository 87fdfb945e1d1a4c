/*
 * Packs many unrelated one-argument callbacks into a single Function1 selected by kind. Invoke
 * casts its argument to the type the chosen case expects and returns the result of a static helper
 * from ktor request building, URL building or auth-header parsing, from checkout component,
 * factory and flow view code, from system bar styling, or from Compose animation. The instance
 * holds no state besides kind. A mismatch between kind and argument type fails with
 * ClassCastException at the cast, before any helper runs.
 */
package app.function.dispatch;

import android.content.res.Resources;

import androidx.activity.SystemBarStyle;
import androidx.compose.animation.core.AnimationKt;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.SuspendAnimationKt;

import com.garvatro.components.core.common.components.InternalCheckoutComponents;
import com.garvatro.components.core.common.components.factory.DefaultCardComponentFactory;
import com.garvatro.components.core.ui.FlowComponentViewKt;
import com.garvatro.components.interfaces.api.PaymentMethodComponent;
import com.garvatro.components.interfaces.error.CheckoutError;
import com.garvatro.components.interfaces.model.CardMetadata;
import com.garvatro.components.interfaces.model.paymentsession.PaymentMethod;

import io.ktor.client.request.BuildersJvmKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.URLBuilder;
import io.ktor.http.auth.HttpAuthHeaderKt;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class FunctionDispatcher implements Function1 {
    public final int kind;

    public FunctionDispatcher(int i) {
        this.kind = i;
    }

    public final Object invoke(Object obj) {
        // Kinds 0 to 12 all expect an HttpRequestBuilder, 13 and 14 a URLBuilder, and 15 a regex
        // MatchResult. Kinds 16 to 19 expect a PaymentMethod, and 20, 21 and 22 expect a payment
        // method component, card metadata and a checkout error respectively.
        switch (this.kind) {
            case 0:
                return BuildersJvmKt.a((HttpRequestBuilder) obj);
            case 1:
                return BuildersJvmKt.p((HttpRequestBuilder) obj);
            case 2:
                return BuildersJvmKt.g((HttpRequestBuilder) obj);
            case 3:
                return BuildersJvmKt.i((HttpRequestBuilder) obj);
            case 4:
                return BuildersJvmKt.n((HttpRequestBuilder) obj);
            case 5:
                return BuildersJvmKt.o((HttpRequestBuilder) obj);
            case 6:
                return BuildersJvmKt.l((HttpRequestBuilder) obj);
            case 7:
                return BuildersJvmKt.h((HttpRequestBuilder) obj);
            case 8:
                return BuildersJvmKt.f((HttpRequestBuilder) obj);
            case 9:
                return BuildersJvmKt.k((HttpRequestBuilder) obj);
            case 10:
                return BuildersJvmKt.c((HttpRequestBuilder) obj);
            case 11:
                return BuildersJvmKt.e((HttpRequestBuilder) obj);
            case 12:
                return BuildersJvmKt.j((HttpRequestBuilder) obj);
            case 13:
                return HttpRequestKt.b((URLBuilder) obj);
            case 14:
                return HttpRequestKt.a((URLBuilder) obj);
            case 15:
                return HttpAuthHeaderKt.a((MatchResult) obj);
            case 16:
                return InternalCheckoutComponents.n((PaymentMethod) obj);
            case 17:
                return InternalCheckoutComponents.c((PaymentMethod) obj);
            case 18:
                return DefaultCardComponentFactory.e((PaymentMethod) obj);
            case 19:
                return DefaultCardComponentFactory.c((PaymentMethod) obj);
            case 20:
                return FlowComponentViewKt.s((PaymentMethodComponent) obj);
            case 21:
                return FlowComponentViewKt.i((CardMetadata) obj);
            case 22:
                return FlowComponentViewKt.n((CheckoutError) obj);
            case 23:
                // Kinds 23 to 25 expect an Android Resources argument.
                return ((SystemBarStyle.Companion) null).c((Resources) obj);
            case 24:
                return ((SystemBarStyle.Companion) null).b((Resources) obj);
            case 25:
                return ((SystemBarStyle.Companion) null).a((Resources) obj);
            case 26:
                // Kinds 26 and 27 expect an AnimationVector and 28 an AnimationScope. Kind 29, or
                // any value outside 0 to 28, also treats the argument as an AnimationScope and
                // calls SuspendAnimationKt.c.
                return AnimationKt.b((AnimationVector) obj);
            case 27:
                return AnimationKt.a((AnimationVector) obj);
            case 28:
                return SuspendAnimationKt.h((AnimationScope) obj);
            default:
                return SuspendAnimationKt.c((AnimationScope) obj);
        }
    }
}
