/*
 * Packs a kind code and two captured objects into a one-argument function. Each kind forwards to a
 * different static method and casts the captured values to the types that method needs. Both
 * values are stored as plain Object, so pairing a kind with objects of the wrong classes fails
 * with ClassCastException only when invoke runs, not at construction.
 */
package app.animation;

import androidx.compose.ui.tooling.animation.AnimationSearch;
import androidx.compose.ui.tooling.animation.PreviewAnimationClock;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavHostController;

import com.garvatro.components.interfaces.data.PrimitiveSharedFlowRepository;
import com.garvatro.components.interfaces.model.CardMetadata;
import com.garvatro.components.interfaces.model.contact.Country;
import com.garvatro.components.interfaces.usecase.SuspendUseCase;
import com.garvatro.components.redirecthandler.RedirectWebViewExecutor;
import com.garvatro.components.redirecthandler.model.RedirectRequest;
import com.garvatro.components.rememberme.R0_2;
import com.garvatro.components.rememberme.W1;
import com.garvatro.components.rememberme.Y0_2;
import com.garvatro.components.rememberme.di.DiComponent;
import com.garvatro.components.rememberme.model.WalletListItem;
import com.garvatro.components.rememberme.s0;
import com.garvatro.components.rememberme.savecard.SaveCardViewStateRepository;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/* Shared Function1 implementation; {@link #kind} selects the delegated call. */
public final class DelegatingFunction implements Function1 {
  /**
   * Values 0 to 6 pick an explicit case, and any other value, including negatives, reaches the
   * default s0 call.
   */
  public final int kind;
  public final Object arg;
  public final Object target;
  public DelegatingFunction(int kind, Object arg, Object target) {
    this.kind = kind;
    this.arg = arg;
    this.target = target;
  }
  /**
   * Fixes kind at 1, matching the case that casts target to PreviewAnimationClock and arg to
   * String.
   */
  public DelegatingFunction(PreviewAnimationClock target, String arg) {
    this.kind = 1;
    this.target = target;
    this.arg = arg;
  }
  @Override
  public final Object invoke(Object arg0) {
    // Kind 1 passes target before arg, while every other case passes arg first. Kinds 0 to 2 hand
    // the call's argument on uncast, and the rest cast it first, for example kind 3 to String and
    // kind 4 to Country.
    switch (kind) {
        case 0: return PreviewAnimationClock.g((AnimationSearch.InfiniteTransitionSearchInfo) arg, (PreviewAnimationClock) target, arg0);
        case 1: return PreviewAnimationClock.h((PreviewAnimationClock) target, (String) arg, arg0);
        case 2: return PreviewAnimationClock.d((AnimationSearch.AnimateXAsStateSearchInfo) arg, (PreviewAnimationClock) target, arg0);
        case 3: return RedirectWebViewExecutor.c((RedirectWebViewExecutor) arg, (RedirectRequest) target, (String) arg0);
        case 4: return R0_2.a((DiComponent) arg, (NavHostController) target, (Country) arg0);
        case 5: return W1.a((WalletListItem) arg, (CardMetadata) target, (Map) arg0);
        case 6: return Y0_2.a((SuspendUseCase) arg, (SaveCardViewStateRepository) target, (CreationExtras) arg0);
        default: return s0.a((DiComponent) arg, (PrimitiveSharedFlowRepository) target, (CreationExtras) arg0);
    }
  }
}
