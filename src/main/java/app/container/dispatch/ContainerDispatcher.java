/*
 * Stores a one-argument function and a selector. Invoke passes the stored function, without
 * applying it, to one of several static helpers from the ktor parser, container view, container
 * footer view and remember-me code, and returns what that helper returns.
 */
package app.container.dispatch;

import com.garvatro.components.kmp.rememberme.view.common.ContainerFooterViewKt;
import com.garvatro.components.kmp.rememberme.view.common.ContainerViewKt;
import com.garvatro.components.rememberme.Y0_2;

import io.ktor.http.parsing.ParserDslKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContainerDispatcher implements Function0 {
    public final int kind;
    public final Function1 function;

    public ContainerDispatcher(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    public final Object invoke() {
        int i = this.kind;
        Function1 function1 = this.function;
        // Cases 0 through 4 each name one helper. A kind of 5, or any other value, uses Y0_2.b, so
        // a selector outside 0 to 5 never fails here.
        switch (i) {
            case 0:
                return ParserDslKt.a(function1);
            case 1:
                return ContainerFooterViewKt.b(function1);
            case 2:
                return ContainerViewKt.c(function1);
            case 3:
                return ContainerViewKt.a(function1);
            case 4:
                return Y0_2.a(function1);
            default:
                return Y0_2.b(function1);
        }
    }
}
