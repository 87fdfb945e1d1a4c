/*
 * Adapts a Compose MutableState into a no-argument Kotlin function, so code that expects a
 * Function0 gets, on each invoke(), the value one of three static helpers returns for that state,
 * the helper being chosen by the mode.
 */
package checkout.compose;

import androidx.compose.runtime.MutableState;

import com.garvatro.components.card.ui.component.base.InputComponentViewKt;
import com.garvatro.components.rememberme.H1;

import kotlin.jvm.functions.Function0;

public final class ComposeStateSupplier implements Function0 {
    public final int mode;

    public final MutableState state;

    public ComposeStateSupplier(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int currentMode = this.mode;
        MutableState currentState = this.state;
        switch (currentMode) {
            case 0:
                return InputComponentViewKt.b(currentState);
            case 1:
                return H1.a(currentState);
            // Modes other than 0 and 1 all use this branch.
            default:
                return H1.b(currentState);
        }
    }
}
