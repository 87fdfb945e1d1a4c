/*
 * Lets one Function2 class stand in for twenty-one two-argument call sites. Each instance stores a
 * kind, two captured objects and an int, and invoke switches on kind to call one function. Every
 * branch passes the captured objects and the int, then the Composer and boxed Integer that invoke
 * received. The general constructor leaves kind to the caller, while the Object[] constructor pins
 * it at 10. Because the captured objects are untyped, each kind depends on its creator having
 * stored values of the types its branch casts to.
 */
package app.lambda;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.CompositionDataRecord;
import androidx.compose.ui.tooling.InspectableKt;
import androidx.navigation.NavHostController;

import com.garvatro.address.ui.edit.AddressEditViewModel;
import com.garvatro.components.address.k;
import com.garvatro.components.kmp.rememberme.view.common.ContainerViewKt;
import com.garvatro.components.rememberme.di.DiComponent;
import com.garvatro.components.rememberme.x;
import com.garvatro.components.ui.model.TextLabelViewItem;
import com.garvatro.components.ui.model.state.TextLabelState;
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle;
import com.garvatro.components.ui.picker.PickerItemNotFoundViewKt;
import com.garvatro.components.ui.view.TextLabelViewKt;
import com.garvatro.components.wallet.GooglePayMediator;
import com.garvatro.components.wallet.ui.WalletComponentViewRenderer;
import com.peldalio.sdk.android.bank.BankAccountContentKt;
import com.peldalio.sdk.android.bank.BankAccountContract;
import com.peldalio.sdk.android.card.CardContentKt;
import com.peldalio.sdk.android.card.CardContract;
import com.peldalio.sdk.android.payout.PayoutContentKt;
import com.peldalio.sdk.android.payout.PayoutContract;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.compose.KoinApplicationKt;
import org.koin.compose.scope.KoinScopeKt;
import org.koin.core.KoinApplication;
import org.koin.core.scope.Scope;

// Forwards two captured values and a captured int to a composable chosen by kind.
public final class ComposeDelegateLambda implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 19 have their own cases, and anything else, such
     * as 20 or -1, reaches the default call.
     */
    public final int kind;
    /**
     * Passed unchanged to every callee just before the Composer. This class never reads or alters
     * it.
     */
    public final int changed;
    /**
     * Cast differently per branch: a NavHostController for kind 0, a ProvidedValue array for kind
     * 7, an Object array for kind 10, a String for kind 19, and so on. A wrong type shows up only
     * when invoke runs.
     */
    public final Object first;
    /**
     * Often a content Function2 or a Function1 callback, but kinds 3 and 9 pass it on with no cast
     * at all.
     */
    public final Object second;

    /**
     * The parameter order differs from the field order, and callers must pass changed before kind.
     * For example, new ComposeDelegateLambda(0, 5, scope, colors) yields kind 5 with changed 0.
     */
    public ComposeDelegateLambda(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes kind at 10 so the array and the ComposableLambdaNImpl reach the one branch that casts
     * them back to exactly these types.
     */
    public ComposeDelegateLambda(Object[] first, int changed, ComposableLambdaNImpl second) {
        this.kind = 10;
        this.first = first;
        this.changed = changed;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // Each case returns its callee's result directly, so the Object returned here is whatever
        // that function returns, and no case falls through to the next.
        switch (kind) {
            case 0:
                return k.a(
                        (NavHostController) first,
                        (AddressEditViewModel) second,
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 1:
                return TextLabelViewKt.a(
                        (TextLabelViewStyle) first,
                        (TextLabelState) second,
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 2:
                return WalletComponentViewRenderer.c(
                        (WalletComponentViewRenderer) first,
                        (GooglePayMediator) second,
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 3:
                // Second is handed over without a cast, so any object stored for kind 3 passes
                // this point unchecked.
                return Transition.b(
                        (Transition) first,
                        second,
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 4:
                return CanvasKt.b(
                        (Modifier) first,
                        (Function1) second,
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 5:
                return ContextMenuScope.a(
                        (ContextMenuScope) first,
                        (ContextMenuColors) second,
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 6:
                // Kinds 6, 7 and 8 all call CompositionLocalKt but differ in what first holds: a
                // single ProvidedValue, an array of them, or a CompositionLocalContext.
                return CompositionLocalKt.a(
                        (ProvidedValue) first,
                        (Function2) second,
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 7:
                return CompositionLocalKt.c(
                        (ProvidedValue[]) first,
                        (Function2) second,
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 8:
                return CompositionLocalKt.b(
                        (CompositionLocalContext) first,
                        (Function2) second,
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 9:
                return ComposableLambdaImpl.o(
                        (ComposableLambdaImpl) first,
                        second,
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 10:
                // Here the captured int sits between the two captured objects, matching this
                // callee's parameter order, unlike every other case.
                return ComposableLambdaNImpl.a(
                        (Object[]) first,
                        changed,
                        (ComposableLambdaNImpl) second,
                        (Composer) arg1,
                        (Integer) arg2);

            case 11:
                return ComposeViewAdapter.d(
                        (ComposeViewAdapter) first,
                        (Function2) second,
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 12:
                return InspectableKt.b(
                        (CompositionDataRecord) first,
                        (Function2) second,
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 13:
                return PickerItemNotFoundViewKt.a(
                        (TextLabelViewItem) first,
                        (TextLabelViewItem) second,
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 14:
                // Kinds 14 to 16 share one shape: a contract State in first and a Function1 in
                // second, each sent to a different content function.
                return BankAccountContentKt.b(
                        (BankAccountContract.State) first,
                        (Function1) second,
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 15:
                return CardContentKt.a(
                        (CardContract.State) first,
                        (Function1) second,
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 16:
                return PayoutContentKt.c(
                        (PayoutContract.State) first,
                        (Function1) second,
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 17:
                // Kinds 17 and 18 pair a Koin application or scope with a content Function2.
                return KoinApplicationKt.p(
                        (KoinApplication) first,
                        (Function2) second,
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 18:
                return KoinScopeKt.a(
                        (Scope) first,
                        (Function2) second,
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            case 19:
                return ContainerViewKt.d(
                        (String) first,
                        (Function2) second,
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);

            default:
                // Reached by kind 20 and by any value outside 0 to 19. An unexpected kind
                // therefore still casts first to NavHostController and fails there if first is not
                // one.
                return x.a(
                        (NavHostController) first,
                        (DiComponent) second,
                        changed,
                        (Composer) arg1,
                        (Integer) arg2);
        }
    }
}
