/*
 * Captures five object arguments and a flag int, then, when invoked with a Composer and a boxed
 * int, casts them back and forwards them to one of six composable helpers picked by the selector.
 * The dedicated constructor fixes selector 5 for the country picker sheet; the general one takes
 * the selector explicitly and stores arguments in the order first, second, fourth, fifth, third.
 * Cases 0 through 4 pass fields in that same first, second, fourth, fifth, third order, while the
 * default branch passes first through fifth in sequence, so a slot's meaning depends on the
 * selector.
 */
package app.ui.composables;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavController;

import com.garvatro.components.card.ui.component.paybutton.PayButtonViewKt;
import com.garvatro.components.interfaces.model.contact.Country;
import com.garvatro.components.ui.country.CountryPickerBottomSheetScreenKt;
import com.garvatro.components.ui.country.CountryPickerViewModel;
import com.garvatro.components.ui.model.CountryPickerType;
import com.garvatro.components.ui.model.state.InputComponentState;
import com.garvatro.components.ui.model.state.InternalButtonState;
import com.garvatro.components.ui.model.style.view.InputComponentViewStyle;
import com.garvatro.components.ui.model.style.view.InternalButtonViewStyle;
import com.garvatro.components.ui.view.field.CountryFieldViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Replays one of several composable calls with the captured arguments; the selector picks the call.
 */
public final class ComposeCallAdapter implements Function2 {

    public final int selector;
    /**
     * All five slots are untyped; first, for example, is an InputComponentState for selector 0, a
     * Transition for 2 and a CountryPickerViewModel for 5.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Forwarded unchanged just before the composer in every branch.
     */
    public final int changedFlags;

    /**
     * Sets selector 5, which invoke handles in its default branch; pickerType goes into third so
     * that branch passes viewModel, navController, pickerType, selectedCountry, onCountrySelected
     * in this order.
     */
    public ComposeCallAdapter(
            CountryPickerViewModel viewModel,
            NavController navController,
            CountryPickerType pickerType,
            Country selectedCountry,
            Function1 onCountrySelected,
            int changedFlags
    ) {
        this.selector = 5;
        this.first = viewModel;
        this.second = navController;
        this.third = pickerType;
        this.fourth = selectedCountry;
        this.fifth = onCountrySelected;
        this.changedFlags = changedFlags;
    }

    /**
     * Parameters run first, second, fourth, fifth, third, matching the argument order used by
     * cases 0 to 4, so callers list values in the callee's order. A selector outside 0 to 4 given
     * here reaches the country picker branch, which casts first to CountryPickerViewModel.
     */
    public ComposeCallAdapter(
            Object first,
            Object second,
            Object fourth,
            Object fifth,
            Object third,
            int changedFlags,
            int selector
    ) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateFlags;
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) composerArg;
                updateFlags = (Integer) changedArg;
                return CountryFieldViewKt.a(
                        (InputComponentState) this.first,
                        (InputComponentViewStyle) this.second,
                        (Function0) this.fourth,
                        (String) this.fifth,
                        (CountryPickerType) this.third,
                        this.changedFlags,
                        composer,
                        updateFlags
                );
            case 1:
                composer = (Composer) composerArg;
                updateFlags = (Integer) changedArg;
                return PayButtonViewKt.d(
                        (InternalButtonViewStyle) this.first,
                        (InternalButtonState) this.second,
                        (Function0) this.fourth,
                        (StateFlow) this.fifth,
                        (StateFlow) this.third,
                        this.changedFlags,
                        composer,
                        updateFlags
                );
            case 2:
                composer = (Composer) composerArg;
                updateFlags = (Integer) changedArg;
                // fourth and fifth go through uncast as Object, so any type is accepted for them
                // here.
                return TransitionKt.i(
                        (Transition) this.first,
                        (Transition.TransitionAnimationState) this.second,
                        this.fourth,
                        this.fifth,
                        (FiniteAnimationSpec) this.third,
                        this.changedFlags,
                        composer,
                        updateFlags
                );
            case 3:
                composer = (Composer) composerArg;
                updateFlags = (Integer) changedArg;
                // All five slots are cast to Function2; a Java cast does not reject null, so a
                // null slot reaches ListItemKt.b as is.
                return ListItemKt.b(
                        (Function2) this.first,
                        (Function2) this.second,
                        (Function2) this.fourth,
                        (Function2) this.fifth,
                        (Function2) this.third,
                        this.changedFlags,
                        composer,
                        updateFlags
                );
            case 4:
                composer = (Composer) composerArg;
                updateFlags = (Integer) changedArg;
                // Only first is cast; second, fourth, fifth and third go through as plain Objects.
                return ComposableLambdaImpl.n(
                        (ComposableLambdaImpl) this.first,
                        this.second,
                        this.fourth,
                        this.fifth,
                        this.third,
                        this.changedFlags,
                        composer,
                        updateFlags
                );
            // Reached for selector 5 and for any value outside 0 to 4, so the slots must then hold
            // the country picker types in first-to-fifth order.
            default:
                composer = (Composer) composerArg;
                updateFlags = (Integer) changedArg;
                return CountryPickerBottomSheetScreenKt.e(
                        (CountryPickerViewModel) this.first,
                        (NavController) this.second,
                        (CountryPickerType) this.third,
                        (Country) this.fourth,
                        (Function1) this.fifth,
                        this.changedFlags,
                        composer,
                        updateFlags
                );
        }
    }
}
