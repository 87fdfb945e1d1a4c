/*
 * Routes eleven calls, to Compose views and to several library helpers, through a single
 * two-argument function object. The mode and two captured values are set at construction and never
 * change. invoke picks a branch by mode, casts the captured values and both call arguments to that
 * branch's types, and passes them to a static helper whose result it returns. Any mode outside 0
 * to 9 falls into the last branch, and wrong types fail with a cast exception only at invocation.
 */
package app.rememberme.ui

import android.content.Context
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.carousel.CarouselStateKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.savedstate.serialization.SavedStateConfiguration
import com.garvatro.address.model.AddressEditState
import com.garvatro.address.ui.edit.AddressEditActivity
import com.garvatro.components.card.ui.component.base.InputComponentViewKt
import com.garvatro.components.core.common.components.InternalCheckoutComponents
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.model.ComponentResult
import com.garvatro.components.kmp.rememberme.utils.LocaleStateRepository
import com.garvatro.components.kmp.rememberme.view.ui.EnvironmentProviderViewKt
import com.garvatro.components.ui.model.CardScheme
import com.garvatro.components.ui.model.state.TextLabelState
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle
import com.garvatro.components.ui.view.ScreenHeaderViewKt
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

// The mode selects which captured lambda body the two arguments are forwarded to.
class ScreenLambda(@JvmField val mode: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.mode) {
            0 -> {
                val composer: Composer = p1 as Composer
                val bitmask: Int = p2 as Int

                val textLabelStyle: TextLabelViewStyle = this.first as TextLabelViewStyle
                val labelState: TextLabelState = this.second as TextLabelState

                ScreenHeaderViewKt.a(textLabelStyle, labelState, composer, bitmask)
            }
            1 -> {
                val composer: Composer = p1 as Composer
                val bitmask: Int = p2 as Int

                // MutableState is star-projected, so the type of the value it holds is not checked
                // here.
                val stateHolder: MutableState<*> = this.first as MutableState<*>
                val scrollBeh: TopAppBarScrollBehavior = this.second as TopAppBarScrollBehavior

                ScreenHeaderViewKt.d(stateHolder, scrollBeh, composer, bitmask)
            }
            2 -> {
                val composer: Composer = p1 as Composer
                val bitmask: Int = p2 as Int

                // Only the List type is checked; its element type is not.
                val schemes: List<*> = this.first as List<*>
                val defScheme: CardScheme = this.second as CardScheme

                InputComponentViewKt.h(schemes, defScheme, composer, bitmask)
            }
            // Unlike the Composer branches, the two call arguments are forwarded after the
            // captured values, and success must arrive as a boxed Boolean.
            3 -> {
                val result: ComponentResult = p1 as ComponentResult
                val success: Boolean = p2 as Boolean

                val engine: InternalCheckoutComponents = this.first as InternalCheckoutComponents
                val compCallback: ComponentCallback = this.second as ComponentCallback

                InternalCheckoutComponents.b(engine, compCallback, result, success)
            }
            // The forwarding order differs from the call order: the Context goes before the
            // builder scope, which is passed last.
            4 -> {
                val parentBuilder: TextContextMenuBuilderScope = p1 as TextContextMenuBuilderScope
                val ctx: Context = p2 as Context

                val selectionState: TextFieldSelectionState = this.first as TextFieldSelectionState
                val scope: CoroutineScope = this.second as CoroutineScope

                TextFieldSelectionState_androidKt.e(selectionState, scope, ctx, parentBuilder)
            }
            // Both arguments must be boxed Floats; an Int or a Double passed here throws instead
            // of converting.
            5 -> {
                val velocity: Float = p1 as Float
                val offsetChange: Float = p2 as Float

                val activeReference: Ref.FloatRef = this.first as Ref.FloatRef
                val scrollScope: LazyLayoutScrollScope = this.second as LazyLayoutScrollScope

                CarouselStateKt.a(activeReference, scrollScope, velocity, offsetChange)
            }
            // Only p1 is cast while p2 is forwarded as it is, and the captured values are read
            // second first, unlike the other branches.
            6 -> {
                val pass: Int = p1 as Int
                val slotTable: SlotWriter = this.second as SlotWriter

                val rememberMgr: RememberManager = this.first as RememberManager

                ComposerKt.b(rememberMgr, slotTable, pass, p2)
            }
            7 -> {
                val saverScope: SaverScope = p1 as SaverScope
                // A cast to Any? cannot fail, so any value, null included, is accepted.
                val object_: Any? = p2 as Any?

                val kSerializer: KSerializer<*> = this.first as KSerializer<*>
                val configuration: SavedStateConfiguration = this.second as SavedStateConfiguration

                SerializableSaverKt.b(kSerializer, configuration, saverScope, object_)
            }
            // p2 is cast before p1, so when both are wrong the Element cast is the one that
            // throws; p1 must be the Unit instance.
            8 -> {
                val outCtx: CoroutineContext.Element = p2 as CoroutineContext.Element
                val ignore: Unit = p1 as Unit

                // The array class is checked at runtime, so an array created with a different
                // element class fails here.
                val ctxArr: Array<CoroutineContext> = this.first as Array<CoroutineContext>
                val reducedIndexRef: Ref.IntRef = this.second as Ref.IntRef

                CombinedContext.b(ctxArr, reducedIndexRef, ignore, outCtx)
            }
            9 -> {
                val composer: Composer = p1 as Composer
                val bitmask: Int = p2 as Int

                val repo: LocaleStateRepository = this.first as LocaleStateRepository
                // The Function2 cast is unchecked under erasure, so a content lambda with other
                // parameter types fails only when it is called.
                val content: Function2<Composer, Int, Unit> = this.second as Function2<Composer, Int, Unit>

                EnvironmentProviderViewKt.a(repo, content, composer, bitmask)
            }
            else -> {
                // Reached for mode 10 and for any other value not matched above.
                val composer: Composer = p1 as Composer
                val bitmask: Int = p2 as Int

                val activity: AddressEditActivity = this.first as AddressEditActivity
                val state: AddressEditState = this.second as AddressEditState

                AddressEditActivity.m(activity, state, composer, bitmask)
            }
        }
    }
}
