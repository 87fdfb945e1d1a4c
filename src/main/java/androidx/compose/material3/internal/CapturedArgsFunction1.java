/*
 * Implements a one-argument Kotlin function whose target is fixed at construction: kind picks one
 * of five static methods, each receiving the three captured objects in order and then the invoke
 * argument. Fields are final, so repeated invocations reuse the same captured values.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Lambda-dispatch class for non-composable sites that capture three additional inputs beyond
 * the single invoke argument.
 */
public final class CapturedArgsFunction1 implements Function1 {
  /**
   * Read only by invoke; 0 to 3 have their own case, and every other value, negatives included,
   * goes to the text-field target.
   */
  public final int kind;
  public final Object arg0;
  public final Object arg1;
  public final Object arg2;

  public CapturedArgsFunction1(Object arg0, Object arg1, Object arg2, int kind) {
    this.kind = kind;
    this.arg0 = arg0;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }

  @Override
  public final Object invoke(Object input) {
    switch (this.kind) {
      // Each case casts before calling, so a captured object or input of another type throws
      // ClassCastException, while null passes the casts unchanged.
      case 0: return DraggableAnchorsNode.b((MeasureScope) this.arg0, (DraggableAnchorsNode) this.arg1, (Placeable) this.arg2, (Placeable.PlacementScope) input);
      case 1: return DraggableAnchorsNodeV2.b((MeasureScope) this.arg0, (DraggableAnchorsNodeV2) this.arg1, (Placeable) this.arg2, (Placeable.PlacementScope) input);
      case 2: return AccessibilityServiceStateProvider_androidKt.b((LifecycleOwner) this.arg0, (Function1) this.arg1, (Function0) this.arg2, (DisposableEffectScope) input);
      case 3: return BasicTooltipKt.d((String) this.arg0, (CoroutineScope) this.arg1, (TooltipState) this.arg2, (SemanticsPropertyReceiver) input);
      default: return TextFieldImplKt.i((TextFieldLabelPosition) this.arg0, (State) this.arg1, (MutableState) this.arg2, (Size) input);
    }
  }
}
