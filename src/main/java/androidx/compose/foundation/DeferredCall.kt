/*
 * Stores a selector and two arguments so a call can be set up now and run later as a Function0;
 * invoke returns whatever the chosen target returns.
 */
package androidx.compose.foundation

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

import kotlin.jvm.internal.Ref

/** Deferred call selected by [kind], applied to the two stored arguments. */
class DeferredCall : Function0<Any?> {
  val kind: Int
  val first: Any
  val second: Any

  constructor(kind: Int, first: Any, second: Any) : super() {
    this.kind = kind
    this.first = first
    this.second = second
  }

  override fun invoke(): Any? {
    // Kinds 0 and 1 are checked explicitly; every other value, negative ones included, takes the
    // FocusableNode branch.
    when (kind) {
      0 -> {
        return BackgroundNode.a(first as BackgroundNode, second as ContentDrawScope)
      }

      1 -> {
        return MarqueeModifierNode.c(first as MarqueeSpacing, second as MarqueeModifierNode)
      }

      else -> {
        return FocusableNode.c(first as Ref.ObjectRef<*>, second as FocusableNode)
      }
    }
  }
}
