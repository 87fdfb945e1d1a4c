/*
 * Stores up to four objects in untyped slots plus a Modifier, an enabled flag and two ints. On
 * invoke it passes all of them, with the received Composer and boxed Integer, to one of five
 * functions. The five constructors have distinct parameter lists, so the overload a caller picks
 * fixes kind. Each constructor fills the slots that its kind's branch later casts back. The slots
 * first to fourth hold different types per kind, while modifier, enabled, changed and changedBits
 * keep their declared types everywhere.
 */
package app.rememberme.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.ui.model.TextLabelViewItem;
import com.garvatro.components.ui.view.CheckboxLabelViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Each constructor fixes the kind; invoke passes the captured values to the
// matching composable.
public final class ComposeModifierLambda implements Function2 {

    /**
     * Set only by the constructors, never passed in. Values 0 to 3 have cases, and 4 takes the
     * default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The typed fields need no cast in invoke; only the four Object slots do.
     */
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Both ints go to every callee just before the Composer, changed first and changedBits second.
     */
    public final int changed;
    public final int changedBits;

    /**
     * Kind 3: first holds the dropdown scope, second the Function0, third the ScrollState and
     * fourth the Function3.
     */
    public ComposeModifierLambda(
            ExposedDropdownMenuBoxScope first,
            boolean enabled,
            Function0 second,
            Modifier modifier,
            ScrollState third,
            Function3 fourth,
            int changed,
            int changedBits
    ) {
        this.kind = 3;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.modifier = modifier;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Kind 2: the toggle state and click callback fill first and second, the checkbox colors third
     * and the interaction source fourth.
     */
    public ComposeModifierLambda(
            ToggleableState first,
            Function0 second,
            Modifier modifier,
            boolean enabled,
            CheckboxColors third,
            MutableInteractionSource fourth,
            int changed,
            int changedBits
    ) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Kind 0 keeps its String in fourth, the same slot kind 1 uses, although the two constructors
     * take it at different positions.
     */
    public ComposeModifierLambda(
            DesignTokens first,
            TextLabelViewItem second,
            boolean enabled,
            Function1 third,
            Modifier modifier,
            String fourth,
            int changed,
            int changedBits
    ) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.modifier = modifier;
        this.fourth = fourth;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Kind 1 takes fourth first to match its callee, which receives the String before the flag and
     * colors. The slot names therefore do not follow argument order here.
     */
    public ComposeModifierLambda(
            String fourth,
            boolean enabled,
            ContextMenuColors first,
            Modifier modifier,
            Function3 second,
            Function0 third,
            int changed,
            int changedBits
    ) {
        this.kind = 1;
        this.fourth = fourth;
        this.enabled = enabled;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    /**
     * Kind 4 begins with the click callback in first and ends with the Function2 content in
     * fourth.
     */
    public ComposeModifierLambda(
            Function0 first,
            Modifier modifier,
            boolean enabled,
            IconButtonColors second,
            MutableInteractionSource third,
            Function2 fourth,
            int changed,
            int changedBits
    ) {
        this.kind = 4;
        this.first = first;
        this.modifier = modifier;
        this.enabled = enabled;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // Each kind is set only by the constructor whose parameter types match that branch's
        // casts, and the fields are final. The casts here therefore hold for any instance.
        switch (kind) {
            case 0:
                return CheckboxLabelViewKt.f(
                        (DesignTokens) first,
                        (TextLabelViewItem) second,
                        enabled,
                        (Function1) third,
                        modifier,
                        (String) fourth,
                        changed,
                        changedBits,
                        (Composer) arg1,
                        (Integer) arg2);

            case 1:
                return ContextMenuUi_androidKt.a(
                        (String) fourth,
                        enabled,
                        (ContextMenuColors) first,
                        modifier,
                        (Function3) second,
                        (Function0) third,
                        changed,
                        changedBits,
                        (Composer) arg1,
                        (Integer) arg2);

            case 2:
                return CheckboxKt.b(
                        (ToggleableState) first,
                        (Function0) second,
                        modifier,
                        enabled,
                        (CheckboxColors) third,
                        (MutableInteractionSource) fourth,
                        changed,
                        changedBits,
                        (Composer) arg1,
                        (Integer) arg2);

            case 3:
                return ExposedDropdownMenuBoxScope.a(
                        (ExposedDropdownMenuBoxScope) first,
                        enabled,
                        (Function0) second,
                        modifier,
                        (ScrollState) third,
                        (Function3) fourth,
                        changed,
                        changedBits,
                        (Composer) arg1,
                        (Integer) arg2);

            default:
                // Reached only by instances built with the IconButtonColors constructor, since no
                // other constructor sets kind 4.
                return IconButtonKt.d(
                        (Function0) first,
                        modifier,
                        enabled,
                        (IconButtonColors) second,
                        (MutableInteractionSource) third,
                        (Function2) fourth,
                        changed,
                        changedBits,
                        (Composer) arg1,
                        (Integer) arg2);
        }
    }
}
