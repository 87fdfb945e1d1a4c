/*
 * Holds three values and a Long so that a later call with one scope or paragraph argument
 * completes one of four calls, picked by the selector fixed at construction. The Long is passed
 * through unchanged, though its position differs per target, and invoke returns the target's
 * result. A stored value or argument of the wrong type fails only at invoke.
 */
package app.compose

import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.f
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo
import com.garvatro.components.card.ui.component.cardnumber.g
import com.garvatro.components.ui.model.CardScheme
import kotlin.jvm.internal.Ref

/** Single-argument function that forwards its stored values and the argument to the callback chosen by [selector]. */
class ScopeFunction(
    val first: Any?,
    val second: Any?,
    val token: Long,
    val third: Any?,
    val selector: Int
) : Function1<Any?, Any?> {
    /**
     * Forwards token into the primary constructor's third slot; selector 3 falls to invoke's else
     * branch, which passes token first.
     */
    constructor(token: Long, first: FloatArray, second: Ref.IntRef, third: Ref.FloatRef) :
        this(first, second, token, third, 3)

    constructor(first: Map<*, *>, second: CardScheme, third: Function1<Any?, Any?>, token: Long) :
        this(first, second, token, third, 0)

    /**
     * The argument must be a LazyListScope, ContentDrawScope, DrawScope or ParagraphInfo, matching
     * the selected branch.
     */
    override fun invoke(argument: Any?): Any? {
        return when (selector) {
            0 -> g(
                first as Map<*, *>,
                second as CardScheme,
                third as Function1<Any?, Any?>,
                token,
                argument as LazyListScope
            )
            // Selectors 1 and 2 have no secondary constructor and are built only through the
            // primary one.
            1 -> BorderModifierNode.g(
                first as Rect,
                second as Ref.ObjectRef<Any?>,
                token,
                third as ColorFilter,
                argument as ContentDrawScope
            )
            2 -> f(
                first as FloatProducer,
                second as State<*>,
                token,
                third as Path,
                argument as DrawScope
            )
            else -> MultiParagraph.a(
                token,
                first as FloatArray,
                second as Ref.IntRef,
                third as Ref.FloatRef,
                argument as ParagraphInfo
            )
        }
    }
}
