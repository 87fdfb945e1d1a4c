/*
 * Packs three captured objects and a kind into a no-argument function. Each invoke casts the
 * objects to the parameter types of the static method that kind selects, passes them in order and
 * returns that method's result. Every field is final, so repeated invokes make the same call with
 * the same objects.
 */
package app.card.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListItemProviderKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.State;
import androidx.compose.runtime.changelist.OperationErrorContext;
import androidx.compose.runtime.changelist.OperationKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.DropUnlessLifecycleKt;

import com.garvatro.components.card.CardComponent;
import com.garvatro.components.card.ui.component.base.InputComponentViewKt;
import com.garvatro.components.card.ui.component.paybutton.PayButtonViewKt;
import com.garvatro.components.interfaces.Environment;
import com.garvatro.components.ui.data.DisplayCvvRepository;
import com.garvatro.components.ui.data.SupportedSchemesRepository;
import com.garvatro.components.wallet.GooglePayMediator;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Function0 that passes its three captured objects to the static method selected by kind.
 */
public final class ComponentRefProvider implements Function0 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Nothing here checks that the objects suit the kind, so a mismatch shows up only on invoke,
     * as a ClassCastException from the casts. A null object passes its cast and reaches the target
     * as null. The order matters: first, second and third fill the target's first, second and
     * third parameters.
     */
    public ComponentRefProvider(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 through 7 each have their own target. Every other value, such as 8, 42 or -1,
        // falls to the default OperationKt.a call, so an unexpected kind does not fail here.
        // Instead its objects are cast as Anchor, SlotWriter and OperationErrorContext.
        switch (kind) {
            case 0:
                return CardComponent.d((CardComponent) first, (SupportedSchemesRepository) second, (DisplayCvvRepository) third);
            case 1:
                return GooglePayMediator.c((GooglePayMediator) first, (Context) second, (Environment) third);
            case 2:
                return InputComponentViewKt.i((CoroutineScope) first, (SheetState) second, (MutableState) third);
            case 3:
                return PayButtonViewKt.c((FocusManager) first, (Function0) second, (State) third);
            case 4:
                return LazyListItemProviderKt.b((State) first, (LazyListState) second, (LazyItemScopeImpl) third);
            case 5:
                return LazyLayoutPagerKt.c((State) first, (State) second, (Function0) third);
            case 6:
                return BringIntoViewResponderNode.a((BringIntoViewResponderNode) first, (LayoutCoordinates) second, (Function0) third);
            case 7:
                return DropUnlessLifecycleKt.a((LifecycleOwner) first, (Lifecycle.State) second, (Function0) third);
            default:
                return OperationKt.a((Anchor) first, (SlotWriter) second, (OperationErrorContext) third);
        }
    }
}
