/*
 * Puts two different callbacks behind one Function2 type. The kind chosen at construction decides
 * which callee gets the captured flag, item and callback along with the two call arguments. Kind 0
 * treats the arguments as a Composer and a boxed Integer, and any other kind treats them as a
 * String and a List.
 */
package app.lambda;

import androidx.compose.runtime.Composer;

import com.garvatro.address.model.ButtonViewItem;
import com.garvatro.components.address.k;

import io.ktor.util.StringValuesBuilder;
import io.ktor.util.StringValuesKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonOrStringLambda implements Function2 {

    /**
     * Only 0 is tested, so every other value, including negative ones, takes the default branch.
     */
    public final int kind;
    public final boolean flag;
    /**
     * Item and callback are stored as plain Object and Function, so their real types are checked
     * only by the casts in invoke. A mismatch with kind fails there with ClassCastException, not
     * at construction.
     */
    public final Object item;
    public final Function callback;

    public ButtonOrStringLambda(boolean flag, Object item, Function callback, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                return k.a(
                        flag,
                        (ButtonViewItem) item,
                        (Function0) callback,
                        (Composer) arg1,
                        (Integer) arg2);

            default:
                return StringValuesKt.b(
                        flag,
                        (StringValuesBuilder) item,
                        (Function2) callback,
                        (String) arg1,
                        (List) arg2);
        }
    }
}
