/*
 * A Compose function object that Compose calls with a Composer and an Integer change mask. It then
 * calls one composable, chosen by kind. Four untyped slots and two int flags are filled at
 * construction. Each constructor places its arguments into slots so that the invoke branch for its
 * kind reads them back in that branch's parameter order. The branch casts each slot to the type it
 * expects, appends the two flags, the Composer and the unboxed int, and returns whatever the
 * composable returns. Four constructors fix the kind (10, 9, 4, 1); the two generic ones take it
 * from the caller.
 */
package app.compose;

import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.PopupPositionProvider;

import com.garvatro.components.card.model.InfoBottomSheetViewStyleState;
import com.garvatro.components.card.ui.component.cardnumber.InfoBottomSheetViewKt;
import com.garvatro.components.core.ui.views.InternalTextLabelViewKt;
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens;
import com.garvatro.components.kmp.rememberme.view.ui.TextButtonViewKt;
import com.garvatro.components.rememberme.H;
import com.garvatro.components.ui.model.TextLabelViewItem;
import com.garvatro.components.ui.model.state.InputFieldState;
import com.garvatro.components.ui.model.style.view.InputFieldViewStyle;
import com.garvatro.components.ui.picker.PickerSearchViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose lambda that calls one of several composables, chosen by kind. */
public final class ComposeDispatcher implements Function2 {
    /**
     * Values 0 to 9 each have their own branch in invoke; any other value, including 10 from the
     * first constructor, reaches the default branch.
     */
    public final int kind;
    /**
     * The slot's meaning changes with kind: it is cast to a Modifier in most branches, but to a
     * Function2 content lambda for kind 6 and to a String for kind 8.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;
    /**
     * Both flags reach the chosen composable unchanged as its two int arguments ahead of the
     * Composer.
     */
    public final int changed;
    public final int changedAlt;

    /**
     * Kind 10 has no case of its own, so this instance is handled by the default branch, which
     * reads second, third, first, fourth, matching the order assigned here.
     */
    public ComposeDispatcher(Modifier modifier, TextLabelViewItem labelItem, Function0 onApplyClicked, Function0 onCancelClicked, int changed, int changedAlt) {
        this.kind = 10;
        this.second = modifier;
        this.third = labelItem;
        this.first = onApplyClicked;
        this.fourth = onCancelClicked;
        this.changed = changed;
        this.changedAlt = changedAlt;
    }

    /**
     * The kind 9 branch reads third, fourth, second, first, which gives text, tokens, modifier and
     * click handler in the order the button composable takes them.
     */
    public ComposeDispatcher(String text, DesignTokens designTokens, Modifier modifier, Function0 onClick, int changed, int changedAlt) {
        this.kind = 9;
        this.third = text;
        this.fourth = designTokens;
        this.second = modifier;
        this.first = onClick;
        this.changed = changed;
        this.changedAlt = changedAlt;
    }

    /**
     * Fixes kind 4: the selection container branch reads the modifier from second, the selection
     * from first, then the header and content lambdas.
     */
    public ComposeDispatcher(Modifier modifier, Selection wordSelection, Function1 header, Function2 content, int changed, int changedAlt) {
        this.kind = 4;
        this.second = modifier;
        this.first = wordSelection;
        this.third = header;
        this.fourth = content;
        this.changed = changed;
        this.changedAlt = changedAlt;
    }

    /**
     * Puts a Modifier in second, which fits the branches that cast second to Modifier (0, 2, 3, 5,
     * 7). The objects passed must match the casts in that branch, otherwise invoke throws
     * ClassCastException, not the constructor.
     */
    public ComposeDispatcher(Object foreground, Modifier modifier, Object tint, Object contentAlpha, int changed, int changedAlt, int id) {
        this.kind = id;
        this.first = foreground;
        this.second = modifier;
        this.third = tint;
        this.fourth = contentAlpha;
        this.changed = changed;
        this.changedAlt = changedAlt;
    }

    /**
     * The fourth argument goes into second rather than fourth, so this form fits the branches
     * where second is not a Modifier: the theme content lambda for kind 6 and the String for kind
     * 8.
     */
    public ComposeDispatcher(Object foreground, Object tint, Object contentAlpha, Object textDecoration, int changed, int changedAlt, int id) {
        this.kind = id;
        this.first = foreground;
        this.third = tint;
        this.fourth = contentAlpha;
        this.second = textDecoration;
        this.changed = changed;
        this.changedAlt = changedAlt;
    }

    /**
     * The kind 1 branch reads third, first, second, fourth, giving position provider, dismiss
     * callback, modifier and content in that order.
     */
    public ComposeDispatcher(PopupPositionProvider popupPositionProvider, Function0 onDismissRequest, Modifier modifier, Function1 content, int changed, int changedAlt) {
        this.kind = 1;
        this.third = popupPositionProvider;
        this.first = onDismissRequest;
        this.second = modifier;
        this.fourth = content;
        this.changed = changed;
        this.changedAlt = changedAlt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer; a null obj2 throws
        // NullPointerException on unboxing before any composable runs.
        switch (this.kind) {
            case 0:
                return InfoBottomSheetViewKt.b((Function0) this.first, (SheetState) this.third, (InfoBottomSheetViewStyleState) this.fourth, (Modifier) this.second, this.changed, this.changedAlt, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ContextMenuUi_androidKt.d((PopupPositionProvider) this.third, (Function0) this.first, (Modifier) this.second, (Function1) this.fourth, this.changed, this.changedAlt, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return LazyLayoutKt.b((Function0) this.first, (Modifier) this.second, (LazyLayoutPrefetchState) this.third, (Function2) this.fourth, this.changed, this.changedAlt, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return LazyLayoutKt.a((Function0) this.first, (Modifier) this.second, (LazyLayoutPrefetchState) this.third, (LazyLayoutMeasurePolicy) this.fourth, this.changed, this.changedAlt, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return SelectionContainerKt.d((Modifier) this.second, (Selection) this.first, (Function1) this.third, (Function2) this.fourth, this.changed, this.changedAlt, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return IconKt.f((Painter) this.first, (ColorProducer) this.third, (String) this.fourth, (Modifier) this.second, this.changed, this.changedAlt, (Composer) obj, ((Integer) obj2).intValue());
            // Here second holds the content lambda and comes last, after the color scheme, shapes
            // and typography.
            case 6:
                return MaterialThemeKt.d((ColorScheme) this.first, (Shapes) this.third, (Typography) this.fourth, (Function2) this.second, this.changed, this.changedAlt, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return InternalTextLabelViewKt.c((String) this.first, (Modifier) this.second, (TextStyle) this.third, (String) this.fourth, this.changed, this.changedAlt, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return PickerSearchViewKt.a((Function1) this.first, (InputFieldViewStyle) this.third, (InputFieldState) this.fourth, (String) this.second, this.changed, this.changedAlt, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return TextButtonViewKt.b((String) this.third, (DesignTokens) this.fourth, (Modifier) this.second, (Function0) this.first, this.changed, this.changedAlt, (Composer) obj, ((Integer) obj2).intValue());
            // Handles kind 10 and every value without a case, casting second, third, first and
            // fourth to the types this call expects.
            default:
                return H.a((Modifier) this.second, (TextLabelViewItem) this.third, (Function0) this.first, (Function0) this.fourth, this.changed, this.changedAlt, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
