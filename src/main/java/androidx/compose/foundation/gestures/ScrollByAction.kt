/*
 * Stores a scope and a Ref holder and exposes them as a two-argument scroll callback. Kind picks
 * whether the arguments are Float pairs or Offset pairs and which handler gets them.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset

import java.io.Serializable

import kotlin.jvm.internal.Ref

/** Scroll-by callback selected by [kind], using the stored [receiver] and [ref]. */
class ScrollByAction : Function2<Any?, Any?, Any?> {
  val kind: Int
  val receiver: Any
  /**
   * Typed as Serializable because both FloatRef and LongRef implement it, so one field can hold
   * either holder.
   */
  val ref: Serializable

  /**
   * Kind 3 gets its own constructor. Its else branch also accepts any kind above 3 built by the
   * general constructor.
   */
  constructor(anchoredDragScope: AnchoredDragScope, floatRef: Ref.FloatRef) : super() {
    kind = 3
    receiver = anchoredDragScope
    ref = floatRef
  }

  constructor(serializable: Serializable, obj: Any, kind: Int) : super() {
    this.kind = kind
    ref = serializable
    receiver = obj
  }

  override fun invoke(obj: Any?, obj2: Any?): Any? {
    when (kind) {
      0 -> {
        return `ScrollExtensionsKt$animateScrollBy$2`.a(ref as Ref.FloatRef, receiver as ScrollScope, obj as Float, obj2 as Float)
      }

      1 -> {
        return `ScrollExtensionsKt$animateScrollBy$4`.a(ref as Ref.LongRef, receiver as Scroll2DScope, obj as Offset, obj2 as Offset)
      }

      2 -> {
        return `Scrollable2DKt$semanticsScrollBy$2`.a(ref as Ref.LongRef, receiver as NestedScrollScope, obj as Offset, obj2 as Offset)
      }

      else -> {
        return AnchoredDraggableKt.f(receiver as AnchoredDragScope, ref as Ref.FloatRef, obj as Float, obj2 as Float)
      }
    }
  }
}
