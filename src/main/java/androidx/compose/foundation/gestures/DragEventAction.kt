/*
 * Packs two captured objects and a selector into a one-argument callback. The expected argument
 * type depends on kind, so the creator and the caller must agree on it.
 */
package androidx.compose.foundation.gestures

import androidx.compose.animation.core.AnimationScope

import kotlin.jvm.internal.Ref

/** Callback selected by [kind], applied to the two stored arguments and the incoming value. */
class DragEventAction : Function1<Any?, Any?> {
  val kind: Int
  val first: Any
  val second: Any

  constructor(kind: Int, first: Any, second: Any) : super() {
    this.kind = kind
    this.first = first
    this.second = second
  }

  override fun invoke(obj: Any?): Any? {
    when (kind) {
      0 -> {
        // Kinds 0 to 2 expect a DragEvent.DragDelta, kinds 3 and 4 an AnimationScope, kind 5 a
        // Throwable and every other kind a Long.
        return `Draggable2DNode$drag$2`.a(first as Drag2DScope, second as Draggable2DNode, obj as DragEvent.DragDelta)
      }

      1 -> {
        return `DraggableNode$drag$2`.a(first as DragScope, second as DraggableNode, obj as DragEvent.DragDelta)
      }

      2 -> {
        return `ScrollableNode$drag$2$1`.a(first as NestedScrollScope, second as ScrollingLogic, obj as DragEvent.DragDelta)
      }

      3 -> {
        return `TransformableStateKt$animateBy$3`.a(first as Ref.ObjectRef<*>, second as TransformScope, obj as AnimationScope<*, *>)
      }

      4 -> {
        return `TransformableStateKt$animatePanBy$2`.a(first as Ref.LongRef, second as TransformScope, obj as AnimationScope<*, *>)
      }

      5 -> {
        return BringIntoViewRequestPriorityQueue.a(first as BringIntoViewRequestPriorityQueue, second as ContentInViewNode.Request, obj as Throwable)
      }

      else -> {
        // Any kind above 5 ends here; an argument that is not a Long fails the cast and throws.
        return UpdatableAnimationState.a(first as UpdatableAnimationState, second as Function1<*, *>, obj as Long)
      }
    }
  }
}
