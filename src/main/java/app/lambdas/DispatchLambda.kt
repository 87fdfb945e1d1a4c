/*
 * Holds three captured values and a case number in one Function1 object, whose invoke routes each
 * call to one of nineteen static helpers. invoke casts bound0, bound1, bound2 and the argument to
 * the types the helper chosen by caseIndex expects. It calls that helper with the captured values
 * first, in bound0, bound1, bound2 order, and the argument last, and returns its result unchanged.
 * The primary constructor sets the fields once, so repeated calls use the same captured values,
 * and callers must supply values matching the chosen case because nothing is checked before
 * invoke.
 */
package app.lambdas

import android.content.Context
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.BasicTooltipKt
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import com.garvatro.address.ui.edit.AddressEditViewModel
import com.garvatro.address.ui.navigation.a_2
import com.garvatro.address.ui.state.StatePickerViewModel
import com.garvatro.components.interfaces.model.contact.Country
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens
import com.garvatro.components.kmp.rememberme.utils.ResourceProvider
import com.garvatro.components.kmp.rememberme.view.dialog.InfoDialogViewKt
import com.garvatro.components.rememberme.H
import com.garvatro.components.rememberme.model.WalletScreenViewState
import com.garvatro.components.rememberme.wallet.WalletScreenViewModel
import com.garvatro.components.ui.model.CountryPickerType
import com.garvatro.components.ui.view.InputFieldViewKt
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import io.ktor.client.plugins.cache.HttpCacheKt
import io.ktor.http.content.OutgoingContent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.tasks.TasksKt
import org.koin.compose.KoinApplication_androidKt
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.dsl.KoinConfiguration

/**
 * One-arg lambda that dispatches on [caseIndex] and forwards the
 * captured values ([bound0], [bound1], [bound2]) together with the
 * argument to a static helper.
 */
class DispatchLambda(
    val bound0: Any?,
    val bound1: Any?,
    val bound2: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Values outside 0 to 17, negatives included, fall through to the else branch that calls H.a.
     * For example, caseIndex 10 with a LifecycleOwner, a Lifecycle.Event and a State calls
     * LifecycleEffectKt.c with those three and the DisposableEffectScope passed to invoke. A value
     * of the wrong class makes its cast throw, and casts to generic types check only the raw
     * class.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> a_2.a(
            bound0 as StatePickerViewModel,
            bound1 as CountryPickerType,
            bound2 as AddressEditViewModel,
            p1 as Country,
        )
        1 -> WalletScreenViewModel.f(bound0 as String,
            bound1 as WalletScreenViewModel, bound2 as String,
            p1 as WalletScreenViewState)
        // bound0 is cast to a nullable Int, so null passes; the other two captured values and the
        // argument must be non-null.
        2 -> InputFieldViewKt.f(bound0 as Int?,
            bound1 as Function0<*>, bound2 as Function1<*, *>,
            p1 as String)
        3 -> BasicTooltipKt.c(bound0 as String,
            bound1 as CoroutineScope, bound2 as BasicTooltipState,
            p1 as SemanticsPropertyReceiver)
        // Cases 4 and 5 expect different layouts: case 4 wants the List in bound0 and the measure
        // context in bound1, while case 5 wants the context in bound0 and an ArrayList in bound1.
        4 -> LazyStaggeredGridMeasureKt.c(bound0 as List<*>,
            bound1 as LazyStaggeredGridMeasureContext,
            bound2 as LazyLayoutMeasureScope,
            p1 as Placeable.PlacementScope)
        5 -> LazyStaggeredGridMeasureKt.a(bound0 as LazyStaggeredGridMeasureContext,
            bound1 as ArrayList<*>,
            bound2 as LazyLayoutMeasureScope,
            p1 as Placeable.PlacementScope)
        6 -> TextFieldSelectionState.k(bound0 as Function0<*>,
            bound1 as TextFieldSelectionState, bound2 as Function0<*>,
            p1 as Offset)
        // Ref.LongRef objects are mutable holders, and the same two are passed on every call, so
        // any change the helper makes to them persists between calls.
        7 -> TextFieldSelectionState.a(bound0 as Ref.LongRef,
            bound1 as TextFieldSelectionState, bound2 as Ref.LongRef,
            p1 as Offset, )
        8 -> TextFieldSelectionState_androidKt.b(bound0 as TextFieldSelectionState,
            bound1 as CoroutineScope, bound2 as Context,
            p1 as TextContextMenuBuilderScope,
            )
        // The argument goes through without a cast, so any value, null included, reaches the
        // helper; case 16 forwards its argument the same way.
        9 -> Transformations.e(bound0 as Function1<*, *>,
            bound1 as Ref.ObjectRef<*>,
            bound2 as MediatorLiveData<*>, p1,
            )
        10 -> LifecycleEffectKt.c(bound0 as LifecycleOwner,
            bound1 as Lifecycle.Event, bound2 as State<*>,
            p1 as DisposableEffectScope, )
        // Cases 11 and 12 share a shape but differ in the scope bound1 must hold:
        // LifecycleStartStopEffectScope here and LifecycleResumePauseEffectScope in the next case.
        11 -> LifecycleEffectKt.e(bound0 as LifecycleOwner,
            bound1 as LifecycleStartStopEffectScope, bound2 as Function1<*, *>,
            p1 as DisposableEffectScope, )
        12 -> LifecycleEffectKt.s(bound0 as LifecycleOwner,
            bound1 as LifecycleResumePauseEffectScope, bound2 as Function1<*, *>,
            p1 as DisposableEffectScope, )
        13 -> KoinApplication_androidKt.a(bound0 as Context,
            bound1 as Level, bound2 as KoinConfiguration,
            p1 as KoinApplication, )
        14 -> HttpCacheKt.a(bound0 as OutgoingContent,
            bound1 as Function1<*, *>,
            bound2 as Function1<*, *>,
            p1 as String, )
        // The argument is cast to a nullable Throwable, so null is accepted; the three captured
        // values must be non-null.
        15 -> TasksKt.a(bound0 as CancellationTokenSource,
            bound1 as Deferred<*>, bound2 as TaskCompletionSource<*>,
            p1 as Throwable?, )
        16 -> PreviewAnimationClock.i(bound0 as Transition<*>,
            bound1 as Function0<*>, bound2 as PreviewAnimationClock,
            p1, )
        // Last numbered case; any caseIndex not matched so far reaches the following else branch,
        // which needs an AnnotatedString, two Function0 values and an Int argument.
        17 -> InfoDialogViewKt.b(bound0 as DesignTokens,
            bound1 as ResourceProvider, bound2 as Function0<*>,
            p1 as LazyListScope,)
        else -> H.a(bound0 as AnnotatedString,
            bound1 as Function0<*>, bound2 as Function0<*>,
            p1 as Int,)
    }
}
