/*
 * Holds an integer kind and a Function0 and presents them as one Function0. When invoked, it
 * passes the stored function unchanged to one static helper chosen by kind and returns that
 * helper's result. Both fields are final, so an instance keeps calling the same helper with the
 * same function.
 */
package app.lambda;

import com.garvatro.components.address.S;
import com.garvatro.components.address.U;
import com.garvatro.components.address.k;
import com.garvatro.components.core.ui.content.PaymentComponentHeaderViewKt;
import com.garvatro.components.kmp.rememberme.view.authentication.AuthenticationViewKt;
import com.garvatro.components.kmp.rememberme.view.otp.OTPCountDownViewKt;
import com.garvatro.components.kmp.rememberme.view.ui.InfoTextViewKt;
import com.garvatro.components.rememberme.g0;
import com.garvatro.components.ui.country.CountryListItemViewKt;
import com.garvatro.components.ui.country.CountryPickerBottomSheetScreenKt;
import com.garvatro.components.ui.view.field.PickerFieldViewKt;

import kotlin.jvm.functions.Function0;

/** No-argument callbacks that pass a Function0 to the helper selected by kind. */
public final class ComposableThunk implements Function0 {

    /**
     * Values 0 to 11 pick named helpers. Every other value, including negatives, goes to g0.a.
     */
    public final int kind;
    /**
     * Forwarded as is. Nothing here checks it for null.
     */
    public final Function0 function;

    /**
     * Takes kind first and the function second, the reverse of the target-then-kind order used by
     * ComposableDispatch.
     */
    public ComposableThunk(int kind, Function0 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return S
                        .a(function);
            case 1: return U
                        .a(function);
            case 2: return k
                        .a(function);
            case 3: return PickerFieldViewKt
                        .b(function);
            // Kinds 4 and 5 both go to PaymentComponentHeaderViewKt but call different helpers, f
            // and c, so they are not interchangeable.
            case 4: return PaymentComponentHeaderViewKt
                        .f(function);
            case 5: return PaymentComponentHeaderViewKt
                        .c(function);
            case 6: return AuthenticationViewKt
                        .d(function);
            case 7: return OTPCountDownViewKt
                        .a(function);
            case 8: return CountryListItemViewKt
                        .c(function);
            case 9: return CountryPickerBottomSheetScreenKt
                        .c(function);
            case 10: return InfoTextViewKt
                        .b(function);
            case 11: return com.garvatro.components.rememberme.b
                        .a(function);
            // Reached by kind 12 and by any value outside 0 to 11, such as 99 or -1.
            default: return g0
                             .a(function);
        }
    }
}
