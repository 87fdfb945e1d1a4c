package androidx.compose.material3.internal;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

/**
 * Lambda-dispatch class for GraphicsLayerScope receivers. The text field's
 * decorated{Placeholder, Prefix, Suffix} capture a {@code State} and consume it within the
 * graphicsLayer scope.
 */
public final class StateLayerFunction1 implements Function1 {
  public final int kind;
  public final State arg0;

  public StateLayerFunction1(State arg0, int kind) {
    this.kind = kind;
    this.arg0 = arg0;
  }

  @Override
  public final Object invoke(Object input) {
    // Kind 0 selects the placeholder layer and 1 the prefix, and any other value the suffix, so a
    // new layer needs its kind before the default.
    switch (this.kind) {
      case 0: return TextFieldImplKt$CommonDecorationBox$3$decoratedPlaceholder$1.a(this.arg0, (GraphicsLayerScope) input);
      case 1: return TextFieldImplKt$CommonDecorationBox$3$decoratedPrefix$1.a(this.arg0, (GraphicsLayerScope) input);
      default: return TextFieldImplKt$CommonDecorationBox$3$decoratedSuffix$1.a(this.arg0, (GraphicsLayerScope) input);
    }
  }
}
