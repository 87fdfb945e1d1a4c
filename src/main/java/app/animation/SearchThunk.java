/*
 * Binds one AnimationSearch into a one-argument function so a static AnimationSearch helper can be
 * handed on as a callback. The search is always passed first and the call's argument second.
 */
package app.animation;

import androidx.compose.animation.core.DecayAnimation;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.Transition;
import androidx.compose.ui.tooling.animation.AnimationSearch;

import kotlin.jvm.functions.Function1;

/* Shared Function1 implementation; {@link #kind} selects the delegated call. */
public final class SearchThunk implements Function1 {
  public final int kind;
  public final AnimationSearch search;
  public SearchThunk(AnimationSearch search, int kind) {
    this.kind = kind;
    this.search = search;
  }
  @Override
  public final Object invoke(Object arg0) {
    // Kind 0 forwards the argument uncast. Kinds 1 to 6 cast it to the type named in their case,
    // and any other value reaches f with an InfiniteTransitionSearchInfo cast.
    switch (kind) {
        case 0: return AnimationSearch.i(search, arg0);
        case 1: return AnimationSearch.c(search, (TargetBasedAnimation) arg0);
        case 2: return AnimationSearch.g(search, (DecayAnimation) arg0);
        case 3: return AnimationSearch.b(search, (Transition) arg0);
        case 4: return AnimationSearch.d(search, (Transition) arg0);
        case 5: return AnimationSearch.a(search, (Transition) arg0);
        case 6: return AnimationSearch.h(search, (AnimationSearch.AnimateXAsStateSearchInfo) arg0);
        default: return AnimationSearch.f(search, (AnimationSearch.InfiniteTransitionSearchInfo) arg0);
    }
  }
}
