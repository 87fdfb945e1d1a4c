/*
 * Forwards one of five captured calls, covering Compose views, staggered grid measuring and text
 * selection, through a single two-argument function object. The three captured values and the mode
 * are fixed at construction. On each invoke the mode picks a branch, which casts the captured
 * values and both call arguments to the types that branch expects, passes them to a static helper
 * and returns its result. Each mode must be paired with matching captured values, because a
 * mismatch surfaces only as a ClassCastException at invocation.
 */
package app.rememberme.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import com.garvatro.components.ui.model.PickerViewState
import com.garvatro.components.ui.model.style.base.ImageStyle
import com.garvatro.components.ui.picker.PickerContentViewKt
import com.garvatro.components.ui.view.StyledImageViewKt
import kotlin.jvm.internal.Ref

// The mode selects which captured lambda body the two arguments are forwarded to.
class ContentLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val mode: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.mode) {
            // The helper receives the Ref.ObjectRef holder itself rather than its current element,
            // so a value stored into it after construction is still visible to the call.
            0 -> {
                val composer: Composer = p1 as Composer
                val bitmask: Int = p2 as Int

                val resolvedUrl: Ref.ObjectRef<*> = this.first as Ref.ObjectRef<*>
                val defaultIcon: Painter = this.second as Painter
                val style: ImageStyle = this.third as ImageStyle

                StyledImageViewKt.b(resolvedUrl, defaultIcon, style, composer, bitmask)
            }
            // Modes 1 and 2 capture the same padding and cells. They differ in the arrangement's
            // axis, Horizontal here and Vertical in mode 2, and in the helper they call.
            1 -> {
                val density: Density = p1 as Density
                val constraints: Constraints = p2 as Constraints

                LazyStaggeredGridDslKt.c(
                    this.first as PaddingValues,
                    this.second as StaggeredGridCells,
                    this.third as Arrangement.Horizontal,
                    density,
                    constraints
                )
            }
            2 -> {
                val density: Density = p1 as Density
                val constraints: Constraints = p2 as Constraints

                LazyStaggeredGridDslKt.b(
                    this.first as PaddingValues,
                    this.second as StaggeredGridCells,
                    this.third as Arrangement.Vertical,
                    density,
                    constraints
                )
            }
            // Both Ref.LongRef values are forwarded as the mutable holders themselves, not as
            // snapshots of their current values.
            3 -> {
                val dragDelta: PointerInputChange = p1 as PointerInputChange
                val panDelta: Offset = p2 as Offset

                TextFieldSelectionState.g(
                    this.first as Ref.LongRef,
                    this.second as TextFieldSelectionState,
                    this.third as Ref.LongRef,
                    dragDelta,
                    panDelta
                )
            }
            else -> {
                // Every mode other than 0 to 3 lands here.
                val composer: Composer = p1 as Composer
                val bitmask: Int = p2 as Int

                val state: PickerViewState = this.first as PickerViewState
                // Because of type erasure this cast is unchecked, and only the Function0 part is
                // verified at this point.
                val onBackClicked: Function0<Unit> = this.second as Function0<Unit>
                val scrollBeh: TopAppBarScrollBehavior = this.third as TopAppBarScrollBehavior

                PickerContentViewKt.a(state, onBackClicked, scrollBeh, composer, bitmask)
            }
        }
    }
}
