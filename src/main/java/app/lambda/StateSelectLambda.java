/*
 * Callback over one selected value. It passes the captured Function1 and Function0, followed by
 * that value, to one of two helpers; kind 0 expects a State, and any other kind a Country.
 */
package app.lambda;

import com.garvatro.address.model.State;
import com.garvatro.components.address.U;
import com.garvatro.components.interfaces.model.contact.Country;
import com.garvatro.components.ui.country.CountryPickerBottomSheetScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Selection callbacks passing a Function1 and a Function0 along with the chosen state or country. */
public final class StateSelectLambda implements Function1 {

    public final int kind;
    public final Function0 action;
    public final Function1 function;

    /**
     * Takes the function, then the action, then kind, which differs from the field order.
     */
    public StateSelectLambda(Function1 function, Function0 action, int kind) {
        this.kind = kind;
        this.function = function;
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        // A value of the other model type throws ClassCastException, while null passes either
        // cast.
        switch (kind) {
            case 0: return U
                        .a(function, action, (State) value);
            default: return CountryPickerBottomSheetScreenKt
                             .a(function, action, (Country) value);
        }
    }
}
