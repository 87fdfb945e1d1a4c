/*
 * Captures a long color, two objects and an int of flags. invoke passes these, followed by the
 * Composer and boxed int it receives, to one of three targets. Selector 0 reaches
 * InputFieldErrorMessageViewKt.a, 1 reaches ListItemKt.e and any other value reaches
 * NavigationItemKt.l.
 */
package app.rememberme.ui;

import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import com.garvatro.components.ui.model.state.TextLabelState;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;
import com.garvatro.components.ui.view.InputFieldErrorMessageViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StyledComposeLambda implements Function2 {
    // Chooses which target invoke forwards to.
    public final int selector;
    public final long color;
    /**
     * style and content are typed Object, and the types they must hold change with the selector.
     * Selector 0 needs a TextLabelViewStyle and TextLabelState, 1 needs TypographyKeyTokens and a
     * Function2, and any other value needs a Shape and a Function0. A mismatch fails with
     * ClassCastException at invoke.
     */
    public final Object style;
    public final Object content;
    public final int flags;

    public StyledComposeLambda(long color, Object style, Object content, int flags, int selector) {
        this.selector = selector;
        this.color = color;
        this.style = style;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (selector) {
            case 0:
                return InputFieldErrorMessageViewKt.a(
                        color, (TextLabelViewStyle) style, (TextLabelState) content, flags,
                        (Composer) p1, (Integer) p2);
            case 1:
                return ListItemKt.e(color, (TypographyKeyTokens) style, (Function2) content, flags,
                        (Composer) p1, (Integer) p2);
            default:
                return NavigationItemKt.l(color, (Shape) style, (Function0) content, flags,
                        (Composer) p1, (Integer) p2);
        }
    }
}
