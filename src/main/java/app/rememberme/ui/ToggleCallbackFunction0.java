/*
 * Delays a call to one of four functions until invoke runs. Whatever the kind, it passes the
 * captured Function1 and boolean in that order and returns the callee's result.
 */
package app.rememberme.ui;

import androidx.compose.material3.CheckboxKt;

import com.garvatro.components.card.ui.component.address.AddressViewKt;
import com.garvatro.components.ui.view.CheckboxLabelViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Captures a callback and a boolean and forwards both to a function chosen by kind.
public final class ToggleCallbackFunction0 implements Function0 {

    /**
     * Values 0 to 2 have their own cases; any other value calls CheckboxKt.a.
     */
    public final int kind;
    public final Function1 callback;
    public final boolean enabled;

    /**
     * Kind comes first, then enabled before callback, which is the reverse of the order every
     * callee receives them in.
     */
    public ToggleCallbackFunction0(int kind, boolean enabled, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return CheckboxLabelViewKt.g(callback, enabled);

            case 1:
                return AddressViewKt.c(callback, enabled);

            case 2:
                // Kinds 2 and 3 both reach CheckboxKt, but through two different functions.
                return CheckboxKt.e(callback, enabled);

            default:
                return CheckboxKt.a(callback, enabled);
        }
    }
}
