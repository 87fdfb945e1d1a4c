package androidx.compose.material3.internal;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * Lambda-dispatch class for no-argument lambdas that capture a single {@code State} reference.
 */
public final class StateGetterFunction0 implements Function0 {
  public final int kind;
  public final State arg0;

  public StateGetterFunction0(State arg0, int kind) {
    this.kind = kind;
    this.arg0 = arg0;
  }

  @Override
  public final Object invoke() {
    // Kind 0 reads through k, and every other kind, not just 1, goes to f with the same State.
    switch (this.kind) {
      case 0: return TextFieldImplKt.k(this.arg0);
      default: return TextFieldImplKt.f(this.arg0);
    }
  }
}
