/*
 * One Function3 class serves three different three-argument lambdas. The constructor captures five
 * values, and invoke chooses a branch by lambdaId. That branch casts the captured values and the
 * three call arguments to its own types and forwards all eight to a static function. In every
 * branch the second argument is a Composer and the third an Integer, which is unboxed before the
 * call.
 */
package com.garvatro.components.ui.country;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import com.garvatro.components.interfaces.model.contact.Country;
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens;
import com.garvatro.components.kmp.rememberme.utils.ResourceProvider;
import com.garvatro.components.kmp.rememberme.view.dialog.InfoDialogViewKt;
import com.garvatro.components.ui.model.CountryPickerType;
import com.garvatro.components.ui.picker.PickerBottomSheetScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.StringResource;

public final class CountryPickerLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and every other value falls
     * through to the default branch.
     */
    public final int lambdaId;
    /**
     * The captured values have no fixed type; their meaning depends on lambdaId. With id 0, first
     * must be a CountryPickerViewModel, and with id 1 it must be a Function3. A mismatch shows up
     * only as a ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public CountryPickerLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.lambdaId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.lambdaId) {
            case 0:
                Function0 onDismiss = (Function0) obj;
                Composer composer = (Composer) obj2;
                // A null third argument throws a NullPointerException here when it is unboxed.
                int intValue = ((Integer) obj3).intValue();
                return CountryPickerBottomSheetScreenKt.d((CountryPickerViewModel) this.first, (Country) this.second, (CountryPickerType) this.third, (Function1) this.fourth, (State) this.fifth, onDismiss, composer, intValue);
            case 1:
                ColumnScope it = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return PickerBottomSheetScreenKt.c((Function3) this.first, (CoroutineScope) this.second, (SheetState) this.third, (NavController) this.fourth, (Function0) this.fifth, it, composer2, intValue2);
            default:
                // Every id other than 0 and 1 lands here, with a LazyItemScope as the first
                // argument and design tokens, a drawable and two string resources captured at
                // construction.
                LazyItemScope LazyColumn = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                return InfoDialogViewKt.a((DesignTokens) this.first, (DrawableResource) this.second, (ResourceProvider) this.third, (StringResource) this.fourth, (StringResource) this.fifth, LazyColumn, composer3, intValue3);
        }
    }
}
