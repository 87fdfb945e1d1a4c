/*
 * Bundles the captured arguments of one of two calls into a single two-argument function object,
 * with the call chosen by a mode fixed at construction. Each constructor writes its values into
 * the same four untyped slots plus a flag. invoke casts those slots back to the types that
 * constructor stored and forwards them, with the two call arguments, to a static helper whose
 * result it returns. A slot's meaning therefore depends on which constructor built the object.
 */
package app.dispatch

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import com.garvatro.components.ui.mapper.InputFieldStyleToViewStyleMapper
import com.garvatro.components.ui.model.style.base.TextStyle
import java.io.Serializable
import kotlin.jvm.internal.Ref

// Mode 0 draws a mapped input field, mode 1 forwards a selection handle drag.
class ViewLambda : Function2<Any?, Any?, Any?> {
    @JvmField val mode: Int
    /**
     * Holds either the label string or the start Ref.LongRef; both values are Serializable, so one
     * declared type covers both modes.
     */
    @JvmField val firstArg: Serializable?
    @JvmField val secondArg: Any?
    @JvmField val thirdArg: Any?
    @JvmField val fourthArg: Any?
    @JvmField val flag: Boolean

    /**
     * Mind the slot layout: startRef goes to firstArg and handle to thirdArg, and the non-zero
     * branch of invoke reads them back in exactly that arrangement.
     */
    constructor(handle: Handle?, selectionState: TextFieldSelectionState?, startRef: Ref.LongRef?, offsetRef: Ref.LongRef?, flag: Boolean) {
        this.mode = 1
        this.firstArg = startRef
        this.secondArg = selectionState
        this.thirdArg = handle
        this.fourthArg = offsetRef
        this.flag = flag
    }

    constructor(label: String?, index: Int?, textStyle: TextStyle?, flag: Boolean, mapper: InputFieldStyleToViewStyleMapper?) {
        this.mode = 0
        this.firstArg = label
        this.secondArg = index
        this.thirdArg = textStyle
        this.flag = flag
        this.fourthArg = mapper
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.mode) {
            0 -> {
                val composer: Composer = p1 as Composer
                val bitmask: Int = p2 as Int
                // The mapper must be non-null here, even though the constructor accepts null, or
                // this cast throws; the other three slots are cast to nullable types and may carry
                // null through.
                val mapper: InputFieldStyleToViewStyleMapper = this.fourthArg as InputFieldStyleToViewStyleMapper

                InputFieldStyleToViewStyleMapper.a(this.firstArg as String?, this.secondArg as Int?, this.thirdArg as TextStyle?, this.flag, mapper, composer, bitmask)
            }
            else -> {
                val change: PointerInputChange = p1 as PointerInputChange
                val offset: Offset = p2 as Offset
                val startRef: Ref.LongRef = this.firstArg as Ref.LongRef
                val selectionState: TextFieldSelectionState = this.secondArg as TextFieldSelectionState
                val offsetRef: Ref.LongRef = this.fourthArg as Ref.LongRef
                val isStart: Boolean = this.flag

                TextFieldSelectionState.i(startRef, selectionState, this.thirdArg as Handle, offsetRef, isStart, change, offset)
            }
        }
    }
}
