/*
 * Captures an index, an input state, a view style, a Function2 and a position. On each call it
 * forwards them, together with the Composer and the unboxed Integer, to one of two helpers chosen
 * by kind.
 */
package app.lambda;

import androidx.compose.runtime.Composer;

import com.garvatro.components.address.M_2;
import com.garvatro.components.address.v;
import com.garvatro.components.ui.model.state.InputComponentState;
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle;

import kotlin.jvm.functions.Function2;

/** Dispatches 7-arg InputComponent Composable bodies to their owning classes. */
public final class InputFieldComposable implements Function2 {

    /**
     * Only 0 is distinct; every other value calls v.a.
     */
    public final int kind;
    /**
     * index and position are both int and are passed in that order, so swapping them at
     * construction still compiles but changes what each helper receives.
     */
    public final int index;
    public final InputComponentState state;
    public final InputComponentViewStyle style;
    public final Function2 function;
    public final int position;

    /**
     * kind is the last constructor parameter even though it is the first field.
     */
    public InputFieldComposable(
            int index, InputComponentState state, InputComponentViewStyle style,
            Function2 function, int position, int kind) {
        this.kind = kind;
        this.index = index;
        this.state = state;
        this.style = style;
        this.function = function;
        this.position = position;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            // A null second argument throws NullPointerException at intValue before either helper
            // runs.
            case 0: return M_2
                        .a(index, state, style, function, position, (Composer) first, ((Integer) second).intValue());
            default: return v
                            .a(index, state, style, function, position, (Composer) first, ((Integer) second).intValue());
        }
    }
}
