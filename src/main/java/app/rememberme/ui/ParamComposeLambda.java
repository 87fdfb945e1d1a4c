/*
 * Stores up to five arbitrary arguments plus two int flag words. invoke casts each stored object
 * to the type its selected target needs and appends the Composer and boxed int it receives. Three
 * constructors fill the same fields: a general one that takes the selector explicitly, and two
 * that fix it at 4 and at 3 and take their parameters in the order their case passes them on.
 * Field names mark slots, not call order, so cases 3 and 4 read the fields out of numeric
 * sequence. A stored value of the wrong type surfaces only at invoke, as ClassCastException.
 */
package app.rememberme.ui;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import com.garvatro.components.interfaces.model.PaymentState;
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens;
import com.garvatro.components.kmp.rememberme.view.dialog.InfoDialogRowViewKt;
import com.garvatro.components.rememberme.g0;
import com.garvatro.components.ui.model.TextLabelViewItem;
import com.garvatro.components.ui.model.state.InputComponentState;
import com.garvatro.components.ui.model.state.InputFieldState;
import com.garvatro.components.ui.model.state.InternalButtonState;
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle;
import com.garvatro.components.ui.model.style.view.InputFieldViewStyle;
import com.garvatro.components.ui.model.style.view.InternalButtonViewStyle;
import com.garvatro.components.ui.view.InputContainerViewKt;
import com.garvatro.components.ui.view.InputFieldViewKt;
import com.garvatro.components.ui.view.InternalButtonViewKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.DrawableResource;

public final class ParamComposeLambda implements Function2 {
    // Chooses which target invoke forwards to.
    public final int selector;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fifthArg;
    public final Object fourthArg;
    /**
     * Both flag words are passed unchanged to every target, just before the Composer.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Fixes selector to 4, with parameters in the same order as case 4 passes them. For new
     * ParamComposeLambda(m, t, d, "a", "b", 0, 0), fifthArg holds "a" and fourthArg holds "b".
     * InfoDialogRowViewKt.a then receives "a" before "b", the order the constructor took them.
     */
    public ParamComposeLambda(Modifier firstArg, DesignTokens secondArg,
            DrawableResource thirdArg, String fifthArg, String fourthArg,
            int changedFlags, int defaultFlags) {
        this.selector = 4;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * General form for selectors 0, 1, 2 and the default. fourthArg is typed Function, and invoke
     * narrows it to Function1 for 0 and 1 or to Function0 for 2 and the default, so the kind
     * passed must suit the selector chosen.
     */
    public ParamComposeLambda(Object firstArg, Object secondArg, Object thirdArg,
            Function fourthArg, String fifthArg, int changedFlags, int defaultFlags, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes selector to 3 and, like the case 4 constructor, takes parameters in call order:
     * provider, Function0, Modifier, colors, then the Function1. That Function1 is stored in
     * thirdArg but passed fifth.
     */
    public ParamComposeLambda(PopupPositionProvider firstArg, Function0 secondArg,
            Modifier fourthArg, ContextMenuColors fifthArg, Function1 thirdArg,
            int changedFlags, int defaultFlags) {
        this.selector = 3;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (selector) {
            case 0:
                return InputContainerViewKt.d((InputComponentViewStyle) firstArg,
                        (InputComponentState) secondArg, (Function1) thirdArg,
                        (Function1) fourthArg, (String) fifthArg, changedFlags, defaultFlags,
                        (Composer) p1, (Integer) p2);
            case 1:
                return InputFieldViewKt.h(
                        (InputFieldViewStyle) firstArg, (InputFieldState) secondArg,
                        (Function1) thirdArg, (Function1) fourthArg, (String) fifthArg,
                        changedFlags, defaultFlags, (Composer) p1, (Integer) p2);
            case 2:
                return InternalButtonViewKt.f(
                        (InternalButtonViewStyle) firstArg, (InternalButtonState) secondArg,
                        (PaymentState) thirdArg, (Function0) fourthArg, (String) fifthArg,
                        changedFlags, defaultFlags, (Composer) p1, (Integer) p2);
            case 3:
                return ContextMenuUi_androidKt.e(
                        (PopupPositionProvider) firstArg, (Function0) secondArg,
                        (Modifier) fourthArg, (ContextMenuColors) fifthArg,
                        (Function1) thirdArg, changedFlags, defaultFlags,
                        (Composer) p1, (Integer) p2);
            case 4:
                return InfoDialogRowViewKt.a((Modifier) firstArg, (DesignTokens) secondArg,
                        (DrawableResource) thirdArg, (String) fifthArg, (String) fourthArg,
                        changedFlags, defaultFlags, (Composer) p1, (Integer) p2);
            // Every selector other than 0 through 4 lands here and expects three TextLabelViewItem
            // values.
            default:
                return g0.a((TextLabelViewItem) firstArg, (TextLabelViewItem) secondArg,
                        (TextLabelViewItem) thirdArg, (Function0) fourthArg, (String) fifthArg,
                        changedFlags, defaultFlags, (Composer) p1, (Integer) p2);
        }
    }
}
