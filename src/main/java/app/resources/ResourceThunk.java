/*
 * A zero-argument function selected by a kind code, so the chosen static lookup runs only when
 * invoke is called. No other value is captured, so an instance always makes the same call.
 */
package app.resources;

import androidx.compose.ui.tooling.animation.PreviewAnimationClock;

import com.garvatro.components.kmp.rememberme.generated.resources.String0_commonMainKt;
import com.garvatro.components.kmp.rememberme.preview.OTPViewPreviewKt;
import com.garvatro.components.kmp.rememberme.shared.model.Hint;

import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.ImageResourcesKt;

/* Shared Function0 implementation; {@link #kind} selects the delegated call. */
public final class ResourceThunk implements Function0 {
  /**
   * The only state; since it is final and set once, an instance can be reused for any number of
   * calls.
   */
  public final int kind;
  public ResourceThunk(int kind) {
    this.kind = kind;
  }
  @Override
  public final Object invoke() {
    // Kinds 0 to 20 call String0_commonMainKt, 21 and 22 call OTPViewPreviewKt, 23 and 24 call
    // PreviewAnimationClock, 25 calls Hint, and 26 to 28 call ImageResourcesKt. Kind 29 and any
    // other value, including negatives, reach the default ImageResourcesKt.e call, so an unlisted
    // code still returns that call's result rather than failing.
    switch (kind) {
        case 0: return String0_commonMainKt.z();
        case 1: return String0_commonMainKt.y();
        case 2: return String0_commonMainKt.D();
        case 3: return String0_commonMainKt.e();
        case 4: return String0_commonMainKt.c();
        case 5: return String0_commonMainKt.g();
        case 6: return String0_commonMainKt.u();
        case 7: return String0_commonMainKt.i();
        case 8: return String0_commonMainKt.d();
        case 9: return String0_commonMainKt.q();
        case 10: return String0_commonMainKt.w();
        case 11: return String0_commonMainKt.m();
        case 12: return String0_commonMainKt.f();
        case 13: return String0_commonMainKt.s();
        case 14: return String0_commonMainKt.k();
        case 15: return String0_commonMainKt.C();
        case 16: return String0_commonMainKt.A();
        case 17: return String0_commonMainKt.v();
        case 18: return String0_commonMainKt.B();
        case 19: return String0_commonMainKt.h();
        case 20: return String0_commonMainKt.p();
        case 21: return OTPViewPreviewKt.g();
        case 22: return OTPViewPreviewKt.k();
        case 23: return PreviewAnimationClock.a();
        case 24: return PreviewAnimationClock.e();
        case 25: return Hint.a();
        case 26: return ImageResourcesKt.b();
        case 27: return ImageResourcesKt.d();
        case 28: return ImageResourcesKt.c();
        default: return ImageResourcesKt.e();
    }
  }
}
