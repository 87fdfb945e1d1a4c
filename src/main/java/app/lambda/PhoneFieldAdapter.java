/*
 * Wraps a Function2 and an index as a Function1 over a String value, passing all three to one of
 * four helpers chosen by kind.
 */
package app.lambda;

import com.garvatro.components.address.M_2;
import com.garvatro.components.address.v;
import com.garvatro.components.ui.view.field.PaymentMethodPhoneFieldViewKt;
import com.garvatro.components.ui.view.field.PhoneFieldViewKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** String value callbacks that forward a Function2 and an index to field helpers. */
public final class PhoneFieldAdapter implements Function1 {

    public final int kind;
    public final Function2 function;
    public final int index;

    /**
     * index and kind are both int, so swapping them at construction compiles but routes the call
     * to another helper.
     */
    public PhoneFieldAdapter(int index, int kind, Function2 function) {
        this.kind = kind;
        this.function = function;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        // The value is cast to String: null passes, and any other type throws ClassCastException.
        switch (kind) {
            case 0: return M_2
                        .a(function, index, (String) value);
            case 1: return v
                        .a(function, index, (String) value);
            case 2: return PaymentMethodPhoneFieldViewKt
                        .b(function, index, (String) value);
            // Reached by kind 3 and by every value outside 0 to 2.
            default: return PhoneFieldViewKt
                         .d(function, index, (String) value);
        }
    }
}
