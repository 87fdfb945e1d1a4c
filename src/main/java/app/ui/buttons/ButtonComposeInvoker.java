/*
 * Captures the arguments of one of three button view calls at construction and replays that call
 * each time invoke runs with a Composer and a boxed int. Each constructor fixes the selector at 0,
 * 1 or 2 and packs its arguments into shared Object-typed fields, so one field can hold different
 * types depending on which constructor ran. invoke switches on the selector, casts the fields back
 * to the types that constructor took, and forwards them with the two stored ints, the composer and
 * the unboxed second argument, returning the callee's result.
 */
package app.ui.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextDecoration;

import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens;
import com.garvatro.components.kmp.rememberme.shared.model.customization.Font;
import com.garvatro.components.kmp.rememberme.view.challenge.ChallengeButtonViewKt;
import com.garvatro.components.kmp.rememberme.view.ui.TextButtonViewKt;
import com.garvatro.components.wallet.ui.PayButtonViewKt;
import com.google.pay.button.ButtonTheme;
import com.google.pay.button.ButtonType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.compose.resources.DrawableResource;

/**
 * Holds the arguments of one of three button composables and replays the call chosen by the selector.
 */
public final class ButtonComposeInvoker implements Function2 {

    /**
     * Only the constructors set this, to 0, 1 or 2, so it also decides which casts in invoke will
     * succeed for the stored fields.
     */
    public final int selector;
    /**
     * Holds a StateFlow for selector 0, a DrawableResource for 1 and a Font for 2.
     */
    public final Object source;
    public final long color;
    /**
     * Holds a ButtonTheme for selector 0, DesignTokens for 1 and a TextDecoration for 2.
     */
    public final Object style;
    /**
     * Holds a ButtonType for selector 0 despite its name, and a Modifier for selectors 1 and 2.
     */
    public final Object modifier;
    public final String text;
    public final Function0 onClick;
    /**
     * changed and changed2 are forwarded untouched in every branch as the two ints placed before
     * the composer.
     */
    public final int changed;
    public final int changed2;

    /**
     * Selector 0 variant: the ButtonTheme and ButtonType go into style and modifier, and case 0
     * casts them back from there.
     */
    public ButtonComposeInvoker(
            String text,
            StateFlow source,
            long color,
            Function0 onClick,
            ButtonTheme style,
            ButtonType modifier,
            int changed,
            int changed2
    ) {
        this.selector = 0;
        this.text = text;
        this.source = source;
        this.color = color;
        this.onClick = onClick;
        this.style = style;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Selector 1 variant: color comes after onClick here, unlike the other two constructors, so
     * callers must follow this exact parameter order.
     */
    public ButtonComposeInvoker(
            DrawableResource source,
            DesignTokens designTokens,
            String text,
            Function0 onClick,
            long color,
            Modifier modifier,
            int changed,
            int changed2
    ) {
        this.selector = 1;
        this.source = source;
        this.style = designTokens;
        this.text = text;
        this.onClick = onClick;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Selector 2 variant: onClick is the last object parameter, yet invoke passes it right after
     * modifier as the callee expects.
     */
    public ButtonComposeInvoker(
            String text,
            Font source,
            long color,
            TextDecoration style,
            Modifier modifier,
            Function0 onClick,
            int changed,
            int changed2
    ) {
        this.selector = 2;
        this.text = text;
        this.source = source;
        this.color = color;
        this.style = style;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateFlags;
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Unboxing throws if the second argument is null or not an Integer, before any
                // view call is made.
                updateFlags = (Integer) changedArg;
                int flags = changed;
                int flags2 = changed2;
                return PayButtonViewKt.b(
                        text,
                        (StateFlow) source,
                        color,
                        onClick,
                        (ButtonTheme) style,
                        (ButtonType) modifier,
                        flags,
                        flags2,
                        composer,
                        updateFlags
                );
            case 1:
                composer = (Composer) composerArg;
                updateFlags = (Integer) changedArg;
                flags = changed;
                flags2 = changed2;
                return ChallengeButtonViewKt.a(
                        (DrawableResource) source,
                        (DesignTokens) style,
                        text,
                        onClick,
                        color,
                        (Modifier) modifier,
                        flags,
                        flags2,
                        composer,
                        updateFlags
                );
            // Only selector 2 reaches this branch, because no constructor sets any value other
            // than 0, 1 or 2.
            default:
                composer = (Composer) composerArg;
                updateFlags = (Integer) changedArg;
                flags = changed;
                flags2 = changed2;
                return TextButtonViewKt.a(
                        text,
                        (Font) source,
                        color,
                        (TextDecoration) style,
                        (Modifier) modifier,
                        onClick,
                        flags,
                        flags2,
                        composer,
                        updateFlags
                );
        }
    }
}
