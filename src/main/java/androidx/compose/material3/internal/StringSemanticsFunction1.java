/*
 * Implements a one-argument function that passes a captured string and the invoke argument, cast
 * to a semantics receiver, to one of two static targets.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

/**
 * Lambda-dispatch class for non-composable SemanticsPropertyReceiver sites.
 */
public final class StringSemanticsFunction1 implements Function1 {
  public final int kind;
  public final String value;

  public StringSemanticsFunction1(String value, int kind) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final Object invoke(Object input) {
    // Only kind 0 reaches the tooltip target; every other value goes to the text-field target.
    switch (this.kind) {
      case 0: return BasicTooltipKt$TooltipPopup$2.a(this.value, (SemanticsPropertyReceiver) input);
      default: return TextFieldImplKt.g(this.value, (SemanticsPropertyReceiver) input);
    }
  }
}
