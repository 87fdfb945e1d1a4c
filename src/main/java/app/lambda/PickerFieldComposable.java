/*
 * Captures an input state, a view style, a click callback, a label and a position. On each call it
 * forwards them with the Composer and the unboxed Integer to one of two helpers, W_2.a for kind 0
 * and PickerFieldViewKt.c otherwise.
 */
package app.lambda;

import androidx.compose.runtime.Composer;

import com.garvatro.components.address.W_2;
import com.garvatro.components.ui.model.state.InputComponentState;
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle;
import com.garvatro.components.ui.view.field.PickerFieldViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Five-arg Composable bodies mapped to their owning class by a kind tag. */
public final class PickerFieldComposable implements Function2 {

    public final int kind;
    public final InputComponentState state;
    public final InputComponentViewStyle style;
    public final Function0 onClick;
    public final String label;
    /**
     * Passed as the fifth helper argument, right after the label.
     */
    public final int position;

    /**
     * Takes kind last, after the five captured values, and checks none of them for null.
     */
    public PickerFieldComposable(
            InputComponentState state, InputComponentViewStyle style,
            Function0 onClick, String label, int position, int kind) {
        this.kind = kind;
        this.state = state;
        this.style = style;
        this.onClick = onClick;
        this.label = label;
        this.position = position;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            // A null second argument throws NullPointerException at intValue, and a first argument
            // that is not a Composer throws ClassCastException.
            case 0: return W_2
                        .a(state, style, onClick, label, position, (Composer) first, ((Integer) second).intValue());
            default: return PickerFieldViewKt
                            .c(state, style, onClick, label, position, (Composer) first, ((Integer) second).intValue());
        }
    }
}
