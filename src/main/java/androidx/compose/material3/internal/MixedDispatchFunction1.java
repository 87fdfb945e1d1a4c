/*
 * Implements a one-argument function that pairs a single captured object with the invoke argument
 * and passes both to one of four static targets selected by kind; kinds 0 and 1 receive a
 * disposable-effect scope as input, kind 2 a traversable node, and the rest a placement scope.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument lambda holding one captured object; {@code kind} selects which static
 * implementation receives it together with the invoke argument.
 */
public final class MixedDispatchFunction1 implements Function1 {
  public final int kind;
  /**
   * Cast to the type the chosen case needs, so it must match kind or invoke throws
   * ClassCastException.
   */
  public final Object impl;

  public MixedDispatchFunction1(Object impl, int kind) {
    this.kind = kind;
    this.impl = impl;
  }

  @Override
  public final Object invoke(Object input) {
    switch (this.kind) {
      case 0: return BasicEdgeToEdgeDialog_androidKt.b((DialogWrapper) this.impl, (DisposableEffectScope) input);
      case 1: return BasicTooltipKt.g((TooltipState) this.impl, (DisposableEffectScope) input);
      case 2: return ChildSemanticsNode.a((SemanticsPropertyReceiver) this.impl, (TraversableNode) input);
      default: return TextFieldImplKt.b((Placeable) this.impl, (Placeable.PlacementScope) input);
    }
  }
}
