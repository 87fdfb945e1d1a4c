/*
 * Captures five objects and a selector so they can be passed as a one-argument function. Kind 0
 * feeds a Float to the mouse wheel handler, and every other kind passes its argument on to
 * AnchoredDraggableState.Companion.h.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec

import kotlin.jvm.internal.Ref

/** Mouse wheel scroll step (kind 0) or anchored draggable call, using the five stored arguments. */
class MouseWheelOrAnchorAction : Function1<Any?, Any?> {
  val kind: Int
  val first: Any
  val second: Any
  val third: Any
  val fourth: Any
  val fifth: Any

  constructor(first: Any, second: Any, third: Any, fourth: Any, fifth: Any, kind: Int) : super() {
    this.kind = kind
    this.first = first
    this.second = second
    this.third = third
    this.fourth = fourth
    this.fifth = fifth
  }

  override fun invoke(obj: Any?): Any? {
    when (kind) {
      0 -> {
        return `MouseWheelScrollingLogic$dispatchMouseWheelScroll$3`.a(first as MouseWheelScrollingLogic, second as Ref.ObjectRef<*>, third as Ref.FloatRef, fourth as ScrollingLogic, fifth as Ref.BooleanRef, obj as Float)
      }

      else -> {
        // Unlike kind 0, the argument is forwarded without a cast, so any value, null included,
        // reaches the call.
        return AnchoredDraggableState.Companion.h(first as Function1<*, *>, second as Function0<*>, third as AnimationSpec<*>, fourth as DecayAnimationSpec<*>, fifth as Function1<*, *>, obj)
      }
    }
  }
}
