/*
 * Captures a Function1 and a Hint and, on each no-argument invoke, hands both to one of three
 * ChallengeButtonsViewKt functions picked by index, returning that call's result.
 */
package com.garvatro.components.kmp.rememberme.view.challenge;

import com.garvatro.components.kmp.rememberme.shared.model.Hint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// One Function0 shared by several challenge button lambdas; the index picks the body to run.
public final class ChallengeButtonsLambda implements Function0 {
    /**
     * 0 selects d, 1 selects b, and any other value, negative included, selects c.
     */
    public final int index;
    public final Function1 onSelected;
    public final Hint hint;

	/**
	 * Index comes last; the same captured pair is passed to whichever branch runs.
	 */
	public ChallengeButtonsLambda(Function1 onSelected, Hint hint, int index) {
        this.index = index;
        this.onSelected = onSelected;
        this.hint = hint;
    }

    @Override
  public final Object invoke() {
        switch (index) {
            case 0: {
                Function1 function1 = this.onSelected;
                Hint hint = this.hint;
                return ChallengeButtonsViewKt.d(function1, hint);
            }

            case 1: {
                Function1 function1 = this.onSelected;
                Hint hint = this.hint;
                return ChallengeButtonsViewKt.b(function1, hint);
            }

            default: {
                Function1 function1 = this.onSelected;
                Hint hint = this.hint;
                return ChallengeButtonsViewKt.c(function1, hint);
            }
        }
    }
}
