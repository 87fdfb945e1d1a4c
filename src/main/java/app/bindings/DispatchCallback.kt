/*
 * Packs up to two captured values and a case number into one function object, so a single class
 * can serve as thirty different one-argument callbacks. Each call to invoke picks a static helper
 * by caseIndex, casts the stored values and the incoming argument to the types that helper
 * expects, and returns the helper's result unchanged. The constructors only store values and
 * nothing changes afterwards, so an instance can be invoked any number of times. Callers must pair
 * each caseIndex with values of matching types, because the types are checked only when invoke
 * runs.
 */
package app.bindings

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.webkit.JsPromptResult
import android.webkit.PermissionRequest
import androidx.activity.result.ActivityResult
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.InfiniteTransitionKt
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionKt
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.savedstate.serialization.SavedStateConfiguration
import com.garvatro.address.ui.view.AddressButtonViewKt
import com.garvatro.components.card.CardComponent
import com.garvatro.components.card.ui.component.base.InputComponentViewKt
import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel
import com.garvatro.components.core.common.components.InternalCheckoutComponents
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.ui.country.CountryPickerBottomSheetScreenKt
import com.garvatro.components.ui.country.CountryPickerViewModel
import com.garvatro.components.ui.model.CountryPickerType
import com.peldalio.sdk.android.utils.extensions.PermissionExtensionsKt
import com.peldalio.sdk.android.vault.SecureTextFieldKt
import com.peldalio.sdk.android.vault.SecureTextFieldViewModel
import io.flutter.plugins.firebase.core.c_2
import io.flutter.plugins.webviewflutter.ResultCompat
import io.flutter.plugins.webviewflutter.WebChromeClientProxyApi
import io.ktor.client.plugins.websocket.BuildersKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.network.sockets.CIOReaderKt
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.future.FutureKt
import kotlinx.serialization.KSerializer
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.mp.KoinPlatform

/**
 * One-arg lambda that dispatches on [caseIndex] and forwards the
 * captured values ([bound0], [bound1]) together with the argument
 * to a static helper.
 */
class DispatchCallback : (Any?) -> Any? {
    /**
     * Chooses the branch of invoke and is fixed at construction; any value outside 0 to 28,
     * negative ones included, selects the final else branch.
     */
    val caseIndex: Int
    /**
     * First captured value, whose required type depends on caseIndex: for example MutableState for
     * cases 0, 2 and 20, and a Recomposer for case 12.
     */
    val bound0: Any?
    val bound1: Any?

    constructor(bound1: Any?, bound0: MutableState<*>?, caseIndex: Int) {
        // Parameter order here is bound1, bound0, caseIndex, unlike the other constructor, and
        // bound0 is limited to a MutableState or null, which suits cases 0, 2 and 20; swapping the
        // first two arguments at a call site would store each value in the wrong field and make
        // the casts in invoke fail.
        this.caseIndex = caseIndex
        this.bound0 = bound0
        this.bound1 = bound1
    }

    /**
     * General constructor with caseIndex first; it accepts values of any type, so nothing is
     * checked until invoke casts them.
     */
    constructor(caseIndex: Int, bound0: Any?, bound1: Any?) {
        this.caseIndex = caseIndex
        this.bound0 = bound0
        this.bound1 = bound1
    }
    /**
     * A value of the wrong class for the chosen case makes its cast throw before the helper is
     * reached, and casts to generic types such as MutableState<*> or Function2<*, *, *> check only
     * the class, not its type arguments. For example, caseIndex 11 with a Function0, a
     * ContextMenuState and an Offset argument calls ContextMenuArea_androidKt.d with those three
     * in that order.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> AddressButtonViewKt.c(bound0 as MutableState<*>,
            bound1 as ComponentName.Address, p1 as ActivityResult,)
        1 -> CardComponent.h(bound0 as Function2<*, *, *>, bound1
            as CardComponent, p1 as CheckoutError)
        // This helper takes bound1 before bound0, so the view model belongs in bound1 and the
        // state in bound0; case 20 uses the same order.
        2 -> InputComponentViewKt.e(bound1 as CardNumberViewModel,
            bound0 as MutableState<*>,
            p1 as Boolean, )
        3 -> HttpAuthHeader.Parameterized.a(bound0 as HttpAuthHeader.Parameterized,
            bound1 as HeaderValueEncoding,
            p1 as HeaderValueParam)
        4 -> InternalCheckoutComponents.m(bound0 as ComponentCallback,
            bound1 as InternalCheckoutComponents, p1 as CheckoutError,)
        5 -> InfiniteTransitionKt.a(bound0 as InfiniteTransition,
            bound1 as InfiniteTransition.TransitionAnimationState<*, *>,
            p1 as DisposableEffectScope, )
        6 -> SuspendAnimationKt.f(bound0 as Function2<*, *, *>,
            bound1 as TwoWayConverter<*, *>,
            p1 as AnimationScope<*, *>, )
        7 -> Transition.d(bound0 as CoroutineScope,
            bound1 as Transition<*>,
            p1 as DisposableEffectScope)
        8 -> TransitionKt.b(bound0 as Transition<*>,
            bound1 as Transition<*>,
            p1 as DisposableEffectScope, )
        9 -> TransitionKt.a(bound0 as Transition<*>,
            bound1 as Transition<*>.DeferredAnimation<*, *>,
            p1 as DisposableEffectScope, )
        10 -> TransitionKt.e(bound0 as Transition<*>,
            bound1 as Transition<*>.TransitionAnimationState<*, *>,
            p1 as DisposableEffectScope, )
        11 -> ContextMenuArea_androidKt.d(bound0 as Function0<*>,
            bound1 as ContextMenuState,
            p1 as Offset)
        // Both bound1 and the argument are cast to a nullable Throwable, so null is accepted for
        // either; the argument in case 28 and in the else branch is treated the same way.
        12 -> Recomposer.c(bound0 as Recomposer,
            bound1 as Throwable?, p1 as Throwable?, )
        // The argument is passed without a cast, so any value, null included, reaches the helper;
        // case 21 forwards its argument the same way.
        13 -> Recomposer.b(bound0 as ControlledComposition,
            bound1 as MutableScatterSet<*>, p1, )
        14 -> `SnapshotStateList$Companion$CREATOR$1`.a(bound0 as Parcel,
            bound1 as ClassLoader?, p1 as Int, )
        15 -> FontFamilyResolverImpl.a(bound0 as FontFamilyResolverImpl,
            bound1 as TypefaceRequest, p1 as Function1<*, *>, )
        16 -> TypefaceRequestCache.a(bound0 as TypefaceRequestCache,
            bound1 as TypefaceRequest, p1 as TypefaceResult, )
        17 -> EditProcessor.a(bound0 as EditCommand,
            bound1 as EditProcessor, p1 as EditCommand, )
        18 -> CountryPickerBottomSheetScreenKt.b(bound0 as CountryPickerViewModel,
            bound1 as CountryPickerType,
            p1 as String)
        19 -> PermissionExtensionsKt.a(bound0 as PermissionRequest,
            bound1 as Context, p1 as Boolean,)
        20 -> SecureTextFieldKt.a(bound1 as SecureTextFieldViewModel,
            bound0 as MutableState<*>,
            p1 as TextFieldValue, )
        21 -> Operations.a(bound0 as Operations, bound1
            as String, p1)
        22 -> KoinPlatform.a(bound0 as Level,
            bound1 as List<*>, p1 as KoinApplication,)
        23 -> WebChromeClientProxyApi.WebChromeClientImpl
            .j(bound0 as WebChromeClientProxyApi.WebChromeClientImpl,
            bound1 as JsPromptResult,
            p1 as ResultCompat<*>,)
        // bound0 is cast to a nullable Int, so a null there passes through to the helper instead
        // of failing the cast.
        24 -> BuildersKt.m(bound0 as Int?,
            bound1 as Function1<*, *>,
            p1 as HttpRequestBuilder, )
        25 -> CIOReaderKt.a(bound0 as Ref.IntRef,
            bound1 as ReadableByteChannel, p1 as ByteBuffer,)
        26 -> SerializableSaverKt
            .a(bound0 as KSerializer<*>, bound1
            as SavedStateConfiguration, p1 as Bundle, )
        // Only bound0 is cast here; bound1 and the argument are forwarded untyped.
        27 -> `SequencesKt___SequencesKt$minus$1`.a(bound0 as Ref.BooleanRef,
            bound1, p1, )
        // Last numbered case; every caseIndex above 28 or below 0 skips it and reaches the
        // CompletableFuture branch that follows.
        28 -> HandlerContext
            .c(bound0 as HandlerContext, bound1 as
            c_2, p1 as Throwable?, )
        else -> FutureKt.b(bound0 as CompletableFuture<*>,
            bound1 as Deferred<*>, p1 as Throwable?)
    }
}
