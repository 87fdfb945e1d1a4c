/*
 * Captures a CheckoutKMPRememberMe, a Modifier and two ints at construction. On each invoke it
 * passes them, followed by the call's Composer and int, to one of three static functions chosen by
 * index. Index 1 calls CheckoutKMPRememberMe.b, index 0 calls CheckoutKMPRememberMe.i, and any
 * other index calls RememberMeViewKt.a, each with the same six arguments in the same order.
 */
package com.garvatro.components.kmp.rememberme.shared;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.garvatro.components.rememberme.RememberMeViewKt;

import kotlin.jvm.functions.Function2;

// One Function2 shared by several composable lambdas; the index picks the body to run.
public final class RememberMeComposeLambda implements Function2 {
    public final int index;
	public final CheckoutKMPRememberMe rememberMe;
	public final Modifier modifier;
	public final int changedFlags;
	public final int changedExtra;

    /**
     * Index is the last parameter but the first field assigned; ints passed in the wrong slots
     * still compile, since three of the parameters are int.
     */
    public RememberMeComposeLambda(CheckoutKMPRememberMe rememberMe, Modifier modifier, int changedFlags, int changedExtra, int index) {
        this.index = index;
		this.rememberMe = rememberMe;
		this.modifier = modifier;
		this.changedFlags = changedFlags;
		this.changedExtra = changedExtra;
	}

	@Override
  public final Object invoke(Object p1, Object p2) {
        switch (index) {
            case 1: {
                // p1 must be a Composer and p2 a non-null Integer, or the cast or the unboxing
                // throws.
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                CheckoutKMPRememberMe rememberMe = this.rememberMe;
                Modifier modifier = this.modifier;
                int flags = this.changedFlags;
                int extra = this.changedExtra;
                return CheckoutKMPRememberMe.b(rememberMe, modifier, flags, extra, composer, intValue);
            }

            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                CheckoutKMPRememberMe rememberMe = this.rememberMe;
                Modifier modifier = this.modifier;
                int flags = this.changedFlags;
                int extra = this.changedExtra;
                return CheckoutKMPRememberMe.i(rememberMe, modifier, flags, extra, composer, intValue);
            }

            // Reached by every index except 0 and 1, negatives included.
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                CheckoutKMPRememberMe rememberMe = this.rememberMe;
                Modifier modifier = this.modifier;
                int flags = this.changedFlags;
                int extra = this.changedExtra;
                return RememberMeViewKt.a(rememberMe, modifier, flags, extra, composer, intValue);
            }
        }
	}
}
