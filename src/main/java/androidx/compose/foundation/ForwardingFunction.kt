/*
 * Binds one stored object to a selector so it can be handed out as a one-argument function. Each
 * call casts the stored target and the incoming argument to the types the selected branch expects,
 * then returns that branch's result.
 */
package androidx.compose.foundation

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.TraversableNode

import kotlin.jvm.internal.Ref

/** Forwards its argument, together with the stored [target], to the call selected by [kind]. */
class ForwardingFunction : Function1<Any?, Any?> {
  val kind: Int
  val target: Any

  constructor(target: Any, kind: Int) : super() {
    this.target = target
    this.kind = kind
  }

  override fun invoke(obj: Any?): Any? {
    when (kind) {
      0 -> {
        return `ClickableNode$createPointerInputNodeIfNeeded$1`.a(target as ClickableNode, obj as Offset)
      }

      1 -> {
        return MarqueeModifierNode.a(target as ContentDrawScope, obj as DrawScope)
      }

      2 -> {
        return BasicTooltipKt.f(target as BasicTooltipState, obj as DisposableEffectScope)
      }

      3 -> {
        return BorderModifierNode.e(target as BorderModifierNode, obj as CacheDrawScope)
      }

      4 -> {
        return ClickableKt.a(target as Ref.BooleanRef, obj as TraversableNode)
      }

      else -> {
        // Kinds 5 and above land here; the argument must be a Float, so a null or another type
        // fails the cast with an exception before ScrollState is reached.
        return ScrollState.a(target as ScrollState, obj as Float)
      }
    }
  }
}
