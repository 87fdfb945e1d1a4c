/*
 * Adapts a captured ButtonStyle to a two-argument function. invoke casts its first argument to
 * Composer and unboxes the second to int, then passes both with the style to
 * InternalButtonViewKt.c when selector is 0, or to PayButtonViewKt.e for any other value.
 */
package app.rememberme.ui;

import androidx.compose.runtime.Composer;

import com.garvatro.components.card.ui.component.paybutton.PayButtonViewKt;
import com.garvatro.components.ui.model.style.base.ButtonStyle;
import com.garvatro.components.ui.view.InternalButtonViewKt;

import kotlin.jvm.functions.Function2;

public final class ButtonComposeLambda implements Function2 {
    // Chooses which target invoke forwards to.
    public final int selector;
    public final ButtonStyle style;

    public ButtonComposeLambda(ButtonStyle style, int selector) {
        this.selector = selector;
        this.style = style;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // A null second argument throws NullPointerException here during unboxing, before either
        // target runs.
        int flags = (Integer) p2;
        switch (selector) {
            case 0:
                return InternalButtonViewKt.c(style, composer, flags);
            default:
                return PayButtonViewKt.e(style, composer, flags);
        }
    }
}
