/*
 * Bundles four captured objects with a selector into a one-argument scroll step. Each call casts
 * the captures to the types of the chosen handler and returns its result. Kind 0 takes a Float,
 * while kinds 1 and 2 take an AnimationScope.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job

/** Scroll step selected by [kind], applied to the stored arguments and the incoming value. */
class ScrollLambda : Function1<Any?, Any?> {
  val kind: Int
  val first: Any
  val second: Any
  val third: Any
  val fourth: Any

  constructor(kind: Int, first: Any, second: Any, third: Any, fourth: Any) : super() {
    this.kind = kind
    this.first = first
    this.second = second
    this.third = third
    this.fourth = fourth
  }

  /**
   * Fixes kind 2. Its parameters arrive as first, second, fourth, third, and the kind 2 call hands
   * them on in that same order.
   */
  constructor(first: Ref.FloatRef, second: MouseWheelScrollingLogic, fourth: NestedScrollScope, third: Function1<*, *>) : super() {
    kind = 2
    this.first = first
    this.second = second
    this.fourth = fourth
    this.third = third
  }

  override fun invoke(var1: Any?): Any? {
    when (kind) {
      0 -> {
        return `ContentInViewNode$launchAnimation$2$1`.b(first as ContentInViewNode, second as UpdatableAnimationState, third as Job, fourth as NestedScrollScope, var1 as Float)
      }

      1 -> {
        return `DefaultFlingBehavior$performFling$2`.a(first as Ref.FloatRef, second as ScrollScope, third as Ref.FloatRef, fourth as DefaultFlingBehavior, var1 as AnimationScope<*, *>)
      }

      else -> {
        return MouseWheelScrollingLogic.b(first as Ref.FloatRef, second as MouseWheelScrollingLogic, fourth as NestedScrollScope, third as Function1<*, *>, var1 as AnimationScope<*, *>)
      }
    }
  }
}
