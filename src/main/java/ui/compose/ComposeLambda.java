/*
 * Bundles up to seven captured values, a changed int and a kind into one Function2. Its invoke
 * casts the slots for the chosen kind and forwards them, with changed and the two invocation
 * arguments, to a single static composable or layout function. For every kind except 1 the
 * arguments are a Composer and an Integer; kind 1 takes a SubcomposeMeasureScope and Constraints.
 * The slot names do not follow the target's argument order: several constructors store parameters
 * into differently named slots, and invoke reads them back with the same mapping, so a constructor
 * and its case must change together.
 */
package ui.compose;

import android.content.Context;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.LayoutDirection;

import com.garvatro.components.core.ui.FlowComponentViewKt;
import com.garvatro.components.core.ui.FlowComponentViewModel;
import com.garvatro.components.core.ui.model.ComposeStyle;
import com.garvatro.components.interfaces.model.contact.Country;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.interfaces.usecase.SuspendUseCase;
import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe;
import com.garvatro.components.rememberme.T1_2;
import com.garvatro.components.rememberme.Y0_2;
import com.garvatro.components.rememberme.di.DiComponent;
import com.garvatro.components.rememberme.savecard.SaveCardViewStateRepository;
import com.garvatro.components.rememberme.utils.NavControllerWrapper;
import com.garvatro.components.ui.country.CountryPickerContentViewKt;
import com.garvatro.components.ui.model.CountryPickerType;
import com.garvatro.components.ui.model.CountryPickerViewState;
import com.garvatro.components.ui.model.PickerViewState;
import com.garvatro.components.ui.model.TextLabelViewItem;
import com.garvatro.components.ui.picker.PickerContentViewKt;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposeLambda implements Function2 {
    /**
     * Selects which target invoke calls: kinds 0 to 5 each have their own case.
     */
    public final int kind;
    /**
     * Passed unchanged to every target. For kind 1 it sits between the fourth and fifth slots
     * rather than just before the Composer.
     */
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Takes the seven slots in order, then changed (i), then kind (i2), so the two trailing ints
     * must not be swapped.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
        this.changed = i;
    }

    public ComposeLambda(WindowInsets first, Function2 second, Function2 third, Function2 fourth, int changed, Function2 fifth,
            _ScaffoldLayout$contentPadding$1$1 sixth, Function2 seventh) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Sets kind to 6. seventh is stored from the fifth parameter, matching the default case, which
     * passes seventh in the fifth argument position.
     */
    public ComposeLambda(DesignTokens first, SuspendUseCase second, SaveCardViewStateRepository third, Function0 fourth,
            Function1 seventh, CheckoutKMPRememberMe fifth, TextLabelViewItem sixth, int changed) {
        this.kind = 6;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.seventh = seventh;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    /**
     * Stores its first parameter in second and the List in first, and cases 3 and 4 read them back
     * that way. Here kind is the last argument.
     */
    public ComposeLambda(Object second, List first, Function1 seventh, Function third, Function fourth, Object fifth,
            Object sixth, int changed, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.seventh = seventh;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Unboxing the Integer throws NullPointerException if the second invocation
                // argument is null.
                int intValue = (Integer) obj2;
                return FlowComponentViewKt.x((List) this.first, (ComposeStyle) this.second, (FlowComponentViewModel) this.third, (Context) this.fourth, (LayoutDirection) this.fifth, (Map) this.sixth, (Function1) this.seventh, this.changed, composer, intValue);
            }
            case 1: {
                SubcomposeMeasureScope subcompose = (SubcomposeMeasureScope) obj;
                Constraints constraints = (Constraints) obj2;
                // This is the measurement branch: the invocation arguments are the subcompose
                // scope and the incoming constraints rather than a Composer.
                return ScaffoldKt.e((WindowInsets) this.first, (Function2) this.second, (Function2) this.third, (Function2) this.fourth, this.changed, (Function2) this.fifth, (_ScaffoldLayout$contentPadding$1$1) this.sixth, (Function2) this.seventh, subcompose, constraints);
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Only first is cast; the other six slots reach the target as plain Objects, so
                // any types pass this point.
                return ComposableLambdaImpl.c((ComposableLambdaImpl) this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.changed, composer, intValue);
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return CountryPickerContentViewKt.d((Country) this.second, (List) this.first, (Function1) this.seventh, (Function1) this.third, (Function0) this.fourth, (CountryPickerType) this.fifth, (CountryPickerViewState) this.sixth, this.changed, composer, intValue);
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // second is passed uncast, while the other slots are cast to the types the target
                // takes.
                return PickerContentViewKt.e(this.second, (List) this.first, (Function1) this.seventh, (Function0) this.third, (Function1) this.fourth, (PickerViewState) this.fifth, (Function3) this.sixth, this.changed, composer, intValue);
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return T1_2.a((DiComponent) this.first, (NavControllerWrapper) this.second, (Function2) this.third, (Function4) this.fourth, (Function2) this.fifth, (Function0) this.sixth, (Function0) this.seventh, this.changed, composer, intValue);
            }
            // Reached by kind 6 and by any unlisted value, for example 9, so the slots need the
            // types the kind 6 constructor supplies.
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return Y0_2.a((DesignTokens) this.first, (SuspendUseCase) this.second, (SaveCardViewStateRepository) this.third, (Function0) this.fourth, (Function1) this.seventh, (CheckoutKMPRememberMe) this.fifth, (TextLabelViewItem) this.sixth, this.changed, composer, intValue);
            }
        }
    }
}
