/*
 * Binds a MutableState to a one-argument callback. Invoke casts the argument to the type its kind
 * expects, hands it to one of four functions along with the state, and returns the result.
 */
package app.rememberme.ui;

import androidx.compose.runtime.MutableState;

import com.garvatro.components.card.ui.component.cardnumber.SchemeChoiceSelectionViewKt;
import com.garvatro.components.ui.model.CardScheme;
import com.garvatro.components.ui.view.CheckboxLabelViewKt;
import com.garvatro.components.ui.view.InputContainerViewKt;
import com.garvatro.components.ui.view.InputFieldViewKt;

import kotlin.jvm.functions.Function1;

// Captures a MutableState and passes it with the argument to a function chosen
// by kind; the argument's type varies by kind.
public final class MutableStateFunction1 implements Function1 {

    public final int kind;
    public final MutableState state;

    public MutableStateFunction1(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object arg1) {
        switch (kind) {
            case 0: {
                // Unboxing here means a null argument throws NullPointerException, and a
                // non-Boolean argument throws ClassCastException.
                boolean booleanValue = (Boolean) arg1;
                return CheckboxLabelViewKt.c(state, booleanValue);
            }

            case 1:
                // Kinds 1 and 2 both take a String but send it to different views with the same
                // state.
                return InputContainerViewKt.f(state, (String) arg1);

            case 2:
                return InputFieldViewKt.g(state, (String) arg1);

            default:
                // Reached by kind 3 and by any unlisted kind; in every such case the argument must
                // be a CardScheme.
                return SchemeChoiceSelectionViewKt.e(state, (CardScheme) arg1);
        }
    }
}
