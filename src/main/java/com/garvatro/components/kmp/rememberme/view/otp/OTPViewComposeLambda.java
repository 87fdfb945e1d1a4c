/*
 * Dispatches a Composer-and-int invoke to one of twenty-four static functions, chosen by the index
 * fixed at construction. Every branch casts p1 to Composer and unboxes p2 from Integer. It then
 * calls its target with the stored changed value first, the Composer second and the unboxed int
 * third, returning the result unchanged. The only state is two final ints set by the constructor,
 * so one instance always runs the same target with the same changed value. Indexes 0 to 5 reach
 * OTPViewKt functions, 9 to 17 reach OTPViewPreviewKt functions, and each other index reaches a
 * single function in another class.
 */
package com.garvatro.components.kmp.rememberme.view.otp;

import androidx.compose.runtime.Composer;

import com.garvatro.components.kmp.rememberme.preview.AuthenticationViewPreviewKt;
import com.garvatro.components.kmp.rememberme.preview.OTPViewPreviewKt;
import com.garvatro.components.kmp.rememberme.view.common.ContainerViewKt;
import com.garvatro.components.kmp.rememberme.view.dialog.InfoDialogRowViewKt;
import com.garvatro.components.kmp.rememberme.view.ui.InfoTextViewKt;
import com.garvatro.components.kmp.rememberme.view.ui.SecuredTextViewKt;
import com.garvatro.components.rememberme.RememberMeScreenKt;
import com.garvatro.components.ui.country.CountryListItemViewKt;
import com.peldalio.sdk.android.widgets.LoadingViewKt;

import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.AndroidContextProviderKt;

// One Function2 shared by several composable lambdas; the index picks the body to run.
public final class OTPViewComposeLambda implements Function2 {
    /**
     * Cases cover 0 to 22; any other value reaches the default branch.
     */
    public final int index;
    /**
     * Passed as the first argument to the target on every call, separate from the per-call int
     * that arrives as p2.
     */
    public final int changed;

    /**
     * Takes changed before index, the reverse of the order the fields are assigned below. As both
     * are int, swapped arguments compile but select a different branch and pass a different value.
     */
    public OTPViewComposeLambda(int changed, int index) {
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Labels run from 22 down to 0, but a switch matches by value, so their order has no
        // effect on which branch runs.
        switch (index) {
            case 22: {
                // A p1 that is not a Composer throws ClassCastException, and a null p2 throws
                // NullPointerException on unboxing; every branch casts the same way.
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = this.changed;
                // Argument order is changed, Composer, call-time int, and every branch below keeps
                // it.
                return SecuredTextViewKt.b(i, composer, intValue);
            }

            case 21: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = this.changed;
                return InfoTextViewKt.c(i, composer, intValue);
            }

            case 20: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = this.changed;
                return InfoDialogRowViewKt.b(i, composer, intValue);
            }

            case 19: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = this.changed;
                return ContainerViewKt.b(i, composer, intValue);
            }

            case 18: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = this.changed;
                return AndroidContextProviderKt.a(i, composer, intValue);
            }

            case 17: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = this.changed;
                // Index 17 is the highest of the nine consecutive indexes, 9 to 17, that reach
                // OTPViewPreviewKt.
                return OTPViewPreviewKt.j(i, composer, intValue);
            }

            case 16: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = this.changed;
                return OTPViewPreviewKt.a(i, composer, intValue);
            }

            case 15: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = this.changed;
                return OTPViewPreviewKt.e(i, composer, intValue);
            }

            case 14: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = this.changed;
                return OTPViewPreviewKt.i(i, composer, intValue);
            }

            case 13: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = this.changed;
                return OTPViewPreviewKt.h(i, composer, intValue);
            }

            case 12: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = this.changed;
                return OTPViewPreviewKt.l(i, composer, intValue);
            }

            case 11: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = this.changed;
                return OTPViewPreviewKt.d(i, composer, intValue);
            }

            case 10: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = this.changed;
                return OTPViewPreviewKt.m(i, composer, intValue);
            }

            case 9: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = this.changed;
                return OTPViewPreviewKt.b(i, composer, intValue);
            }

            case 8: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = this.changed;
                // For example, new OTPViewComposeLambda(5, 8) invoked with a Composer and 3 runs
                // this branch and calls AuthenticationViewPreviewKt.a(5, composer, 3).
                return AuthenticationViewPreviewKt.a(i, composer, intValue);
            }

            case 7: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = this.changed;
                return LoadingViewKt.b(i, composer, intValue);
            }

            case 6: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = this.changed;
                return CountryListItemViewKt.d(i, composer, intValue);
            }

            case 5: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = this.changed;
                // Indexes 5 down to 0 all reach OTPViewKt, each a different function.
                return OTPViewKt.d(i, composer, intValue);
            }

            case 4: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = this.changed;
                return OTPViewKt.h(i, composer, intValue);
            }

            case 3: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = this.changed;
                return OTPViewKt.k(i, composer, intValue);
            }

            case 2: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = this.changed;
                return OTPViewKt.j(i, composer, intValue);
            }

            case 1: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = this.changed;
                // Index 1 calls OTPViewKt.o while index 0 below calls OTPViewKt.m; neighbouring
                // indexes do not map to neighbouring function names.
                return OTPViewKt.o(i, composer, intValue);
            }

            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = this.changed;
                return OTPViewKt.m(i, composer, intValue);
            }

            // For example, index 23 or -1 lands here and calls RememberMeScreenKt.a with the
            // stored changed value.
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int i = this.changed;
                return RememberMeScreenKt.a(i, composer, intValue);
            }
        }
    }
}
