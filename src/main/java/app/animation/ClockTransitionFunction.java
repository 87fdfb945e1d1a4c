/*
 * Wraps a Transition and a PreviewAnimationClock, both fixed at construction, into a one-argument
 * function. Each call forwards both, plus the call's argument, to a static PreviewAnimationClock
 * method.
 */
package app.animation;

import androidx.compose.animation.core.Transition;
import androidx.compose.ui.tooling.animation.PreviewAnimationClock;

import kotlin.jvm.functions.Function1;

/* Shared Function1 implementation; {@link #kind} selects the delegated call. */
public final class ClockTransitionFunction implements Function1 {
  public final int kind;
  public final PreviewAnimationClock clock;
  public final Transition transition;
  public ClockTransitionFunction(Transition transition, PreviewAnimationClock clock, int kind) {
    this.kind = kind;
    this.clock = clock;
    this.transition = transition;
  }
  @Override
  public final Object invoke(Object arg0) {
    // Kind 0 goes to b, and every other value, including negatives, falls to c.
    switch (kind) {
        case 0: return PreviewAnimationClock.b(transition, clock, arg0);
        default: return PreviewAnimationClock.c(transition, clock, arg0);
    }
  }
}
