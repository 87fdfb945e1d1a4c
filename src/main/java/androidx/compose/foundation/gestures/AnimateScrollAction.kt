/*
 * Wraps a stored amount and two objects as a one-argument function. Which constructor built it
 * fixes the branch, so kind is only ever 0 or 1.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScopeKt

import kotlin.jvm.internal.Ref

/** Animation frame callback (kind 0) or lazy layout scroll step, using [amount] and the stored arguments. */
class AnimateScrollAction : Function1<Any?, Any?> {
  val kind: Int
  val amount: Float
  val first: Any
  val second: Any

  /**
   * Sets kind 1: each invocation receives an AnimationScope, and lastValue is the caller's mutable
   * holder, shared rather than copied.
   */
  constructor(amount: Float, lastValue: Ref.FloatRef, scope: LazyLayoutScrollScope) : super() {
    kind = 1
    this.amount = amount
    first = lastValue
    second = scope
  }

  constructor(state: UpdatableAnimationState, amount: Float, action: Function1<*, *>) : super() {
    kind = 0
    first = state
    this.amount = amount
    second = action
  }

  override fun invoke(obj: Any?): Any? {
    when (kind) {
      0 -> {
        // The amount sits between the state and the action here, while the kind 1 call passes it
        // first.
        return UpdatableAnimationState.b(first as UpdatableAnimationState, amount, second as Function1<*, *>, obj as Long)
      }

      else -> {
        return LazyLayoutScrollScopeKt.b(amount, first as Ref.FloatRef, second as LazyLayoutScrollScope, obj as AnimationScope<*, *>)
      }
    }
  }
}
