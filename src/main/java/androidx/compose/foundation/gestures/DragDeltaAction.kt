/*
 * Turns a shared float holder into a two-argument drag callback, choosing between the horizontal
 * and vertical detector by kind.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputChange

import kotlin.jvm.internal.Ref

/** Horizontal (kind 0) or vertical drag callback that records the delta in [ref]. */
class DragDeltaAction : Function2<Any?, Any?, Any?> {
  val kind: Int
  val ref: Ref.FloatRef

  constructor(ref: Ref.FloatRef, kind: Int) : super() {
    this.kind = kind
    this.ref = ref
  }

  override fun invoke(obj: Any?, obj2: Any?): Any? {
    // Both arguments are cast before the branch, so a wrong pointer change or delta type throws
    // whatever kind is set.
    val change = obj as PointerInputChange
    val floatValue = obj2 as Float
    when (kind) {
      0 -> {
        return `DragGestureDetectorKt$detectHorizontalDragGestures$5`.a(ref, change, floatValue)
      }

      else -> {
        return `DragGestureDetectorKt$detectVerticalDragGestures$5`.a(ref, change, floatValue)
      }
    }
  }
}
