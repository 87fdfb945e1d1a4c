/*
 * Implements a two-argument function that forwards a captured Function1 block and both invoke
 * arguments to one of two static Updater methods, kind 0 selecting a and any other kind b.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lambda-dispatch class for two-argument Updater lambdas that capture a Function1 block.
 */
public final class UpdaterFunction2 implements Function2 {
  public final int kind;
  public final Function1 block;

  public UpdaterFunction2(Function1 block, int kind) {
    this.kind = kind;
    this.block = block;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    switch (this.kind) {
      // The first argument passes uncast; the second must be Unit or null.
      case 0: return Updater.a(this.block, first, (Unit) second);
      default: return Updater.b(this.block, first, (Unit) second);
    }
  }
}
