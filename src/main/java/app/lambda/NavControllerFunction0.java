/*
 * Turns one captured NavHostController into a no-argument callback. Invoke hands the controller to
 * one of six navigation functions picked by kind and returns that function's result.
 */
package app.lambda;

import androidx.navigation.NavHostController;

import com.garvatro.components.address.k;
import com.garvatro.components.rememberme.R0_2;
import com.garvatro.components.rememberme.s0;

import kotlin.jvm.functions.Function0;

// Captures a NavHostController and forwards it to a navigation callback chosen
// by kind.
public final class NavControllerFunction0 implements Function0 {

    /**
     * Values 0 to 4 each have a case; any other value, including negative ones, goes to the
     * default s0.a call.
     */
    public final int kind;
    public final NavHostController controller;

    public NavControllerFunction0(NavHostController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // The controller is passed on as captured, with no null check in this class.
                return k.a(controller);

            case 1:
                return R0_2.b(controller);

            case 2:
                return R0_2.c(controller);

            case 3:
                return R0_2.a(controller);

            case 4:
                return s0.b(controller);

            default:
                return s0.a(controller);
        }
    }
}
