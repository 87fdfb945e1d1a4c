/*
 * Holds a kind plus four untyped captured values. When called with three arguments, it passes all
 * seven values to one static helper chosen by kind. The last two call arguments are a Composer and
 * a boxed Integer in every branch, while the first varies by kind: a Function0, RowScope, Country,
 * NavBackStackEntry or ColumnScope. The second constructor fixes kind to 3 and stores its typed
 * parameters in the slots that branch 3 reads back.
 */
package app.lambda;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.garvatro.address.ui.state.StatePickerViewModel;
import com.garvatro.components.address.U;
import com.garvatro.components.interfaces.model.contact.Country;
import com.garvatro.components.rememberme.R0_2;
import com.garvatro.components.rememberme.di.DiComponent;
import com.garvatro.components.rememberme.webview.BottomSheetWebViewState;
import com.garvatro.components.ui.country.CountryPickerContentViewKt;
import com.garvatro.components.ui.country.CountryPickerViewModel;
import com.garvatro.components.ui.model.CountryPickerType;
import com.garvatro.components.ui.model.CountryPickerViewState;
import com.garvatro.components.ui.model.TopAppBarViewStyle;
import com.garvatro.components.ui.view.ScreenHeaderViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Three-argument composable lambdas holding four captured values, selected by kind. */
public final class CountryScreenLambda implements Function3 {

    /**
     * Values 0 to 3 select named branches; every other value uses the default.
     */
    public final int kind;
    /**
     * Each branch casts the four captured slots to its own types, so this slot holds a
     * StatePickerViewModel for kind 0 but an ImageVector for kind 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For kind 3 this slot holds the State, and for the default branch it must be a Context.
     */
    public final Object fourth;

    /**
     * Performs no checks, so a capture of the wrong type fails only when invoke casts it.
     */
    public CountryScreenLambda(
            int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Stores state in fourth, viewModel in first, navController in second and diComponent in
     * third, matching the casts in case 3.
     */
    public CountryScreenLambda(
            State state, CountryPickerViewModel viewModel, NavHostController navController, DiComponent diComponent) {
        this.kind = 3;
        this.fourth = state;
        this.first = viewModel;
        this.second = navController;
        this.third = diComponent;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            // The model State type is written with its full name because the simple name State
            // already refers to the Compose State imported above. A null third argument throws
            // NullPointerException at intValue, while null passes the other casts.
            case 0: return U
                        .a((StatePickerViewModel) this.first, (com.garvatro.address.model.State) this.second, (Function1) this.third, (State) this.fourth, (Function0) first, (Composer) second, ((Integer) third).intValue());
            case 1: return ScreenHeaderViewKt
                        .f((ImageVector) this.first, (Function0) this.second, (String) this.third, (TopAppBarViewStyle) this.fourth, (RowScope) first, (Composer) second, ((Integer) third).intValue());
            case 2: return CountryPickerContentViewKt
                        .c((Country) this.first, (CountryPickerType) this.second, (Function1) this.third, (CountryPickerViewState) this.fourth, (Country) first, (Composer) second, ((Integer) third).intValue());
            // Passes fourth ahead of the others, matching this helper's parameter order rather
            // than the slot order.
            case 3: return R0_2
                        .a((State) this.fourth, (CountryPickerViewModel) this.first, (NavHostController) this.second, (DiComponent) this.third, (NavBackStackEntry) first, (Composer) second, ((Integer) third).intValue());
            // Reached by kind 4 and by any other value outside 0 to 3.
            default: return com.garvatro.components.rememberme.g_2
                        .a((String) this.first, (Function0) this.second, (BottomSheetWebViewState) this.third, (Context) this.fourth, (ColumnScope) first, (Composer) second, ((Integer) third).intValue());
        }
    }
}
