/*
 * Carries four captured values for functions that need them all at once. Invoke switches on kind
 * and passes first through fourth in order, followed by the Composer and boxed Integer it
 * receives. Unlike the classes that also store a changed int, only the call-time Integer reaches
 * the callee here. The casts in each branch are the only check that the stored objects match the
 * kind.
 */
package app.lambda;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.garvatro.address.model.AddressEditScreenStyle;
import com.garvatro.components.address.k;
import com.garvatro.components.card.ui.component.base.InputComponentViewKt;
import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel;
import com.garvatro.components.ui.model.TextLabelViewItem;
import com.garvatro.components.ui.model.TopAppBarViewStyle;
import com.garvatro.components.ui.model.state.TextLabelState;
import com.garvatro.components.ui.model.style.view.InputFieldViewStyle;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;
import com.garvatro.components.ui.view.InputContainerViewKt;
import com.garvatro.components.ui.view.ScreenHeaderViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Groups lambdas whose invoke is (Composer, Int) and that pass four captured
// values to a composable chosen by kind.
public final class ComposeSlotLambda implements Function2 {

    /**
     * Values 0, 1 and 2 have their own cases; any other value, such as 3 or -1, runs the
     * card-number input branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind comes first, then the values in the exact order the chosen callee takes them.
     */
    public ComposeSlotLambda(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                return k.a(
                        (TextLabelViewItem) first,
                        (Function0) second,
                        (TopAppBarScrollBehavior) third,
                        (AddressEditScreenStyle) fourth,
                        (Composer) arg1,
                        (Integer) arg2);

            case 1:
                // Third is cast to MutableState, so the callee receives the state holder itself
                // rather than a value read from it.
                return InputContainerViewKt.b(
                        (InputFieldViewStyle) first,
                        (TextLabelViewStyle) second,
                        (MutableState) third,
                        (TextLabelState) fourth,
                        (Composer) arg1,
                        (Integer) arg2);

            case 2:
                return ScreenHeaderViewKt.c(
                        (ImageVector) first,
                        (Function0) second,
                        (String) third,
                        (TopAppBarViewStyle) fourth,
                        (Composer) arg1,
                        (Integer) arg2);

            default:
                // First and second share a type, as do third and fourth. Swapping the values
                // within a pair still compiles and casts without error, yet hands the callee its
                // values in the wrong roles.
                return InputComponentViewKt.a(
                        (CardNumberViewModel) first,
                        (CardNumberViewModel) second,
                        (State) third,
                        (State) fourth,
                        (Composer) arg1,
                        (Integer) arg2);
        }
    }
}
