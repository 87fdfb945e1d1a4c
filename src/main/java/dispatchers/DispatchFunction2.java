/*
 * Routes two-argument calls to one of many fixed targets. An instance holds one immutable integer
 * chosen at construction, and invoke casts both untyped arguments to the pair of types that index
 * expects before returning the target's result. Most indices fall into two families: one takes a
 * Composer with an Integer, the other a SaverScope with a state object. A few branches take other
 * pairs, such as an Integer with a String. Callers must supply arguments in the order and types
 * the index requires, because the casts fail with ClassCastException at call time, not at
 * construction.
 */
package dispatchers;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.style.TextDecoration;

import com.garvatro.address.ui.state.ComposableSingletons$StatePickerFieldViewKt;
import com.garvatro.components.card.ui.component.cardholdername.ComposableSingletons$CardHolderNameViewKt;
import com.garvatro.components.card.ui.component.cardnumber.ComposableSingletons$CardNumberViewKt;
import com.garvatro.components.card.ui.component.cvv.ComposableSingletons$CVVViewKt;
import com.garvatro.components.card.ui.component.expirydate.ComposableSingletons$ExpiryDateViewKt;
import com.garvatro.components.core.ui.FlowComponentViewKt;
import com.garvatro.components.interfaces.model.ComponentResult;
import com.garvatro.components.rememberme.wallet.ComposableSingletons$WalletListItemViewKt;
import com.garvatro.components.rememberme.wallet.ComposableSingletons$WalletListViewKt;
import com.garvatro.components.ui.view.ComposableSingletons$InputContainerViewKt;
import com.garvatro.components.ui.view.ComposableSingletons$InputFieldViewKt;
import com.garvatro.components.ui.view.field.PhoneFieldViewKt;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument function that forwards to one of several lambda bodies, chosen by index.
 */
public final class DispatchFunction2 implements Function2 {
    /**
     * Fixed at construction. Values 0 to 28 select a listed case, and any other value reaches the
     * default branch.
     */
    public final int index;

    /**
     * No range check is done here. An unlisted index is accepted and routes to the default target,
     * which takes a SaverScope and a TextDecoration.
     */
    public DispatchFunction2(int index) {
        this.index = index;
    }

    /**
     * Arguments arrive untyped because Function2 is implemented raw, so their order matters. For
     * example, index 9 expects the Integer first and the String second; reversing them throws
     * ClassCastException at the first cast.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Example: an instance built with 28 casts p0 to SaverScope and p1 to AnnotatedString,
        // then returns SaversKt.l's result. Built with 30, it casts p1 to TextDecoration instead
        // and calls SaversKt.p.
        switch (index) {
            // Indices 0 through 8 and 10 through 13 share the Composer plus Integer signature. For
            // these, the index alone decides which target runs, and a wrong index still passes
            // both casts.
            case 0:
                return ComposableSingletons$StatePickerFieldViewKt.b((Composer) p0, (Integer) p1);
            case 1:
                return ComposableSingletons$WalletListItemViewKt.c((Composer) p0, (Integer) p1);
            case 2:
                return ComposableSingletons$WalletListItemViewKt.d((Composer) p0, (Integer) p1);
            case 3:
                return ComposableSingletons$WalletListViewKt.g((Composer) p0, (Integer) p1);
            case 4:
                return ComposableSingletons$WalletListViewKt.f((Composer) p0, (Integer) p1);
            case 5:
                return ComposableSingletons$InputContainerViewKt.b((Composer) p0, (Integer) p1);
            case 6:
                return ComposableSingletons$InputContainerViewKt.a((Composer) p0, (Integer) p1);
            case 7:
                return ComposableSingletons$InputFieldViewKt.b((Composer) p0, (Integer) p1);
            case 8:
                return ComposableSingletons$InputFieldViewKt.a((Composer) p0, (Integer) p1);
            // Index 9 and index 15 both take an Integer then a String, yet they call targets in
            // different classes.
            case 9:
                return PhoneFieldViewKt.e((Integer) p0, (String) p1);
            case 10:
                return ComposableSingletons$CardHolderNameViewKt.a((Composer) p0, (Integer) p1);
            case 11:
                return ComposableSingletons$CardNumberViewKt.a((Composer) p0, (Integer) p1);
            case 12:
                return ComposableSingletons$CVVViewKt.a((Composer) p0, (Integer) p1);
            case 13:
                return ComposableSingletons$ExpiryDateViewKt.a((Composer) p0, (Integer) p1);
            // Index 14 is the only branch that pairs a ComponentResult with a Boolean.
            case 14:
                return FlowComponentViewKt.q((ComponentResult) p0, (Boolean) p1);
            case 15:
                return FlowComponentViewKt.l((Integer) p0, (String) p1);
            // From here on, except for index 19, the first argument is a SaverScope and the second
            // is the state passed along with it. Indices 16, 17 and 18 all take a LazyListState
            // but call different methods.
            case 16:
                return LazyListState.c((SaverScope) p0, (LazyListState) p1);
            case 17:
                return ((LazyListState.Companion) null).c((SaverScope) p0, (LazyListState) p1);
            case 18:
                return ((LazyListState.Companion) null).a((SaverScope) p0, (LazyListState) p1);
            // Index 19 breaks the SaverScope run: it takes a LazyGridItemSpanScope and an Integer.
            // Code that picks indices by range from this group must skip it.
            case 19:
                return LazyGridIntervalContent.e((LazyGridItemSpanScope) p0, (Integer) p1);
            case 20:
                return LazyGridState.b((SaverScope) p0, (LazyGridState) p1);
            case 21:
                return ((LazyGridState.Companion) null).b((SaverScope) p0, (LazyGridState) p1);
            case 22:
                return ((LazyGridState.Companion) null).a((SaverScope) p0, (LazyGridState) p1);
            case 23:
                return LazyStaggeredGridState.a((SaverScope) p0, (LazyStaggeredGridState) p1);
            case 24:
                return SelectionRegistrarImpl.a((SaverScope) p0, (SelectionRegistrarImpl) p1);
            case 25:
                return CarouselPagerState.g((SaverScope) p0, (CarouselPagerState) p1);
            case 26:
                return CarouselState.c((SaverScope) p0, (CarouselState) p1);
            case 27:
                return PullToRefreshStateImpl.a((SaverScope) p0, (PullToRefreshStateImpl) p1);
            case 28:
                return SaversKt.l((SaverScope) p0, (AnnotatedString) p1);
            // Catches every index outside 0 to 28. Adding a case 29 or above would take that index
            // from this branch and change what existing instances built with it return.
            default:
                return SaversKt.p((SaverScope) p0, (TextDecoration) p1);
        }
    }
}
