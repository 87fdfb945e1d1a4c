/*
 * Wraps one MutableState for three calls. Invoke passes the state, the Composer and the boxed
 * Integer to the function picked by kind.
 */
package app.rememberme.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.garvatro.components.ui.view.CheckboxLabelViewKt;
import com.garvatro.components.ui.view.InputFieldViewKt;

import kotlin.jvm.functions.Function2;

// Groups lambdas whose only captured value is a MutableState and that pass
// Composer/Int through to their callee unchanged.
public final class MutableStateComposeLambda implements Function2 {

    /**
     * Values 0 and 1 have cases; any other value calls InputFieldViewKt.e.
     */
    public final int kind;
    public final MutableState state;

    public MutableStateComposeLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 pass the same state to two different CheckboxLabelViewKt
                // functions, so the kind alone decides which one runs.
                return CheckboxLabelViewKt.h(
                        state,
                        (Composer) arg1,
                        (Integer) arg2);

            case 1:
                return CheckboxLabelViewKt.b(
                        state,
                        (Composer) arg1,
                        (Integer) arg2);

            default:
                return InputFieldViewKt.e(
                        state,
                        (Composer) arg1,
                        (Integer) arg2);
        }
    }
}
