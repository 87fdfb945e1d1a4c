/*
 * Keeps one NavHostController and passes it, together with the call's single argument, to one of
 * two functions picked by kind.
 */
package app.lambda;

import androidx.navigation.NavHostController;

import com.garvatro.components.address.k;
import com.garvatro.components.rememberme.R0_2;
import com.garvatro.components.ui.model.CountryPickerType;

import kotlin.jvm.functions.Function1;

// Counterpart to NavControllerFunction0 for callbacks that take an argument;
// the argument's type varies by kind.
public final class NavControllerFunction1 implements Function1 {

    /**
     * Only 0 is matched, so every other value reaches the String branch.
     */
    public final int kind;
    public final NavHostController controller;

    public NavControllerFunction1(NavHostController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object arg1) {
        switch (kind) {
            case 0:
                return k.a(controller, (CountryPickerType) arg1);

            default:
                // The argument must be a String here, so calling a non-zero kind with a
                // CountryPickerType fails with ClassCastException.
                return R0_2.a(controller, (String) arg1);
        }
    }
}
