/*
 * Holds the arguments for one of two phone field views and replays that call when invoked with a
 * Composer and a boxed int. Both branches receive the same arguments in the same order, the stored
 * values followed by the composer and the unboxed int, so the selector alone decides which view
 * function runs.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;

import com.garvatro.components.ui.model.InputComponentViewItem;
import com.garvatro.components.ui.view.field.PaymentMethodPhoneFieldViewKt;
import com.garvatro.components.ui.view.field.PhoneFieldViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Forwards composable updates for phone input fields, delegating rendering to the correct view function.
 */
public final class PhoneFieldInvoker implements Function2 {

    /**
     * 0 calls PaymentMethodPhoneFieldViewKt.a; any other value, negatives included, calls
     * PhoneFieldViewKt.c.
     */
    public final int selector;
    /**
     * Passed as the first argument to both view functions, separate from changed and changed2,
     * which sit just before the composer.
     */
    public final int firstFlags;
    public final InputComponentViewItem startItem;
    public final InputComponentViewItem endItem;
    public final String text;
    public final Function2 onValueChange;
    public final Function0 onDone;
    public final int changed;
    public final int changed2;

    /**
     * Selector is the last parameter here; since both branches take identical argument types, any
     * selector works with any arguments and no cast can fail on the stored fields.
     */
    public PhoneFieldInvoker(
            int firstFlags,
            InputComponentViewItem startItem,
            InputComponentViewItem endItem,
            String text,
            Function2 onValueChange,
            Function0 onDone,
            int changed,
            int changed2,
            int selector
    ) {
        this.firstFlags = firstFlags;
        this.startItem = startItem;
        this.endItem = endItem;
        this.text = text;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.changed = changed;
        this.changed2 = changed2;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateFlags;
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Unboxing throws if the second argument is null or not an Integer.
                updateFlags = (Integer) changedArg;
                int flags = changed;
                int flags2 = changed2;
                return PaymentMethodPhoneFieldViewKt.a(
                        firstFlags,
                        startItem,
                        endItem,
                        text,
                        onValueChange,
                        onDone,
                        flags,
                        flags2,
                        composer,
                        updateFlags
                );
            // Handles every selector except 0, with exactly the arguments case 0 passes.
            default:
                composer = (Composer) composerArg;
                updateFlags = (Integer) changedArg;
                flags = changed;
                flags2 = changed2;
                return PhoneFieldViewKt.c(
                        firstFlags,
                        startItem,
                        endItem,
                        text,
                        onValueChange,
                        onDone,
                        flags,
                        flags2,
                        composer,
                        updateFlags
                );
        }
    }
}
