/*
 * Implements a two-argument function for composable call sites: the invoke arguments, cast to
 * Composer and Integer, follow the captured values into one of three static targets chosen by
 * kind.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.Composer;

import com.garvatro.components.rememberme.RememberMeLabels;
import com.garvatro.components.ui.model.TextLabelViewItem;

import kotlin.jvm.functions.Function2;

/**
 * Lambda-dispatch class for composable (Composer, Int) sites that capture an object,
 * a long and an int value.
 */
public final class ComposerLambda2 implements Function2 {
  public final int kind;
  public final Object arg0;
  public final long arg3;
  public final int arg2;

  /**
   * Always sets kind to 1, so instances built here route to the pull-to-refresh target.
   */
  public ComposerLambda2(FloatProducer arg0, long arg3, int arg2) {
    this.kind = 1;
    this.arg0 = arg0;
    this.arg3 = arg3;
    this.arg2 = arg2;
  }

  /**
   * Stores its int parameter arg1 in field arg2; kind 0 selects the text-field target, and any
   * kind except 0 or 1 the label target.
   */
  public ComposerLambda2(Object arg0, int arg1, int kind, long arg3) {
    this.kind = kind;
    this.arg3 = arg3;
    this.arg0 = arg0;
    this.arg2 = arg1;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    switch (this.kind) {
      case 0: return TextFieldImplKt.d(this.arg3, (Function2) this.arg0, this.arg2, (Composer) first, (Integer) second);
      case 1: return PullToRefreshKt.d((FloatProducer) this.arg0, this.arg3, this.arg2, (Composer) first, (Integer) second);
      default: return RememberMeLabels.a(this.arg3, (TextLabelViewItem) this.arg0, this.arg2, (Composer) first, (Integer) second);
    }
  }
}
