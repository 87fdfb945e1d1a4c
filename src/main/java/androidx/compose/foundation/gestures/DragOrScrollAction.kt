/*
 * Captures three objects and a selector so a two-argument callback can call either the drag
 * gesture handler or the semantics scroll-by handler. Each call casts the captures and both
 * arguments for the chosen branch and returns its result.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker

import kotlin.jvm.internal.Ref

/** Drag (kind 0) or semantics scroll callback using the three stored arguments. */
class DragOrScrollAction : Function2<Any?, Any?, Any?> {
  val kind: Int
  val first: Any
  val second: Any
  val third: Any

  constructor(first: Any, second: Any, third: Any, kind: Int) : super() {
    this.kind = kind
    this.first = first
    this.second = second
    this.third = third
  }

  override fun invoke(obj: Any?, obj2: Any?): Any? {
    when (kind) {
      // Kind 0 expects a PointerInputChange and an Offset, and every other kind expects two
      // Floats. The stored objects must also match that same branch.
      0 -> {
        return `DragGestureNode$initializePointerInputNode$1`.c(
          first as DragGestureNode,
          second as Ref.LongRef,
          third as VelocityTracker,
          obj as PointerInputChange,
          obj2 as Offset
        )
      }

      else -> {
        return `ScrollableKt$semanticsScrollBy$2`.a(
          first as Ref.FloatRef,
          second as ScrollingLogic,
          third as NestedScrollScope,
          obj as Float,
          obj2 as Float
        )
      }
    }
  }
}
