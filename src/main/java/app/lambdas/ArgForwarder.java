/*
 * Packs many one-argument callbacks into one Function1 class: each instance holds a captured
 * target and an integer kind, and invoke uses kind to pick which static method receives the target
 * followed by the incoming argument. The code that builds an instance must pair the kind with a
 * target of the matching type. invoke casts both values without checking, so a mismatch surfaces
 * as a ClassCastException when the callback runs, not at construction. Any kind outside 0 to 28
 * does not fail but falls into the default branch and is treated as a content-type call.
 */
package app.lambdas;

import android.content.Context;

import androidx.compose.foundation.content.ReceiveContentNode;
import androidx.compose.foundation.contextmenu.ContextMenuGestures_androidKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.navigation.NavOptionsBuilder;

import com.garvatro.address.model.State;
import com.garvatro.address.ui.edit.AddressEditViewModel;
import com.garvatro.address.ui.navigation.a_2;
import com.garvatro.address.ui.state.StatePickerViewModel;
import com.garvatro.components.address.U;
import com.garvatro.components.core.common.components.InternalCheckoutComponents;
import com.garvatro.components.interfaces.model.UpdateDetails;
import com.garvatro.components.kmp.rememberme.di.KoinInitializer;
import com.garvatro.components.kmp.rememberme.di.KoinModulesKt;
import com.garvatro.components.kmp.rememberme.shared.model.RememberMeConfig;
import com.garvatro.components.rememberme.utils.NavControllerWrapper;
import com.garvatro.components.rememberme.wallet.WalletScreenViewModel;
import com.garvatro.components.ui.view.RotateIconViewKt;
import com.garvatro.components.wallet.WalletComponent;
import com.datadoghq.flutter.DatadogRumPlugin;
import com.google.android.gms.wallet.PaymentData;
import com.peldalio.sdk.android.googlePay.GooglePayCallback;
import com.peldalio.sdk.android.googlePay.GooglePayHandler;
import com.peldalio.sdk.android.vault.SecureTextFieldKt;
import com.peldalio.sdk.android.vault.SecureTextFieldViewModel;

import io.flutter.plugin.common.MethodChannel;
import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.engine.okhttp.OkHttpSSESession;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.cache.storage.CachedResponseData;
import io.ktor.client.plugins.cache.storage.UnlimitedStorage;
import io.ktor.client.plugins.logging.LogLevel;
import io.ktor.client.plugins.logging.LoggingKt;
import io.ktor.client.plugins.observer.ResponseObserverConfig;
import io.ktor.client.plugins.sse.DefaultClientSSESession;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.CodecsKt;
import io.ktor.http.ContentType;
import io.ktor.http.MimesKt;
import io.ktor.utils.io.ByteReadChannel;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;

/** One-argument callbacks that pass a captured value and the argument on to a target call. */
public final class ArgForwarder implements Function1 {
  /**
   * Selects the branch in invoke. It is fixed at construction and read on every call, so one
   * instance forwards to a single target method for its whole life.
   */
  public final int kind;

  /**
   * Captured value passed as the first argument of the chosen call; its runtime type must match
   * the cast in the branch for kind.
   */
  public final Object target;

  /**
   * Takes the target first and the kind last, and validates neither, so a wrong pairing only shows
   * up when invoke runs.
   */
  public ArgForwarder(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object invoke(Object arg) {
    // Each branch casts target and arg to the types its static method expects and returns that
    // method's result unchanged as the callback's value.
    switch (kind) {
      case 0:
        return a_2.a(((AddressEditViewModel) target), ((State) arg));
      case 1:
        return NavControllerWrapper.c(((NavControllerWrapper) target), ((NavOptionsBuilder) arg));
      case 2:
        return WalletScreenViewModel.e(((WalletScreenViewModel) target), (String) arg);
      case 3:
        return U.a(((StatePickerViewModel)target), (String) arg);
      case 4:
        return RotateIconViewKt.c(((androidx.compose.runtime.State)target), ((GraphicsLayerScope) arg));
      case 5:
        return WalletComponent.c(((WalletComponent) target), (String) arg);
      case 6:
        return DatadogRumPlugin.a(((MethodChannel.Result)target), (String) arg);
      case 7:
        return InternalCheckoutComponents.f(((InternalCheckoutComponents) target), (UpdateDetails) arg);
      case 8:
        return KoinExtKt.c(((Context)target), ((Module) arg));
      case 9:
        return ContextMenuGestures_androidKt.a(((ContextMenuState)target), ((Offset) arg));
      case 10:
        // Casting an Object to int unboxes through Integer, so a null argument throws
        // NullPointerException and a boxed Long or Short throws ClassCastException.
        return LazyStaggeredGridIntervalContent.c(((StaggeredGridItemSpan)target), ((int) arg));
      case 11:
        // The same unboxing rule applies through Float: a boxed Double here throws
        // ClassCastException instead of narrowing.
        return LazyStaggeredGridState.c(((LazyStaggeredGridState)target), ((float) arg));
      case 12:
        // arg is passed without a cast, so this kind accepts an argument of any type.
        return SnapshotStateObserver.c(((SnapshotStateObserver)target), arg);
      case 13:
        return PlatformFontVariationSettings_androidKt.a(((Density)target), ((FontVariation.Setting) arg));
      case 14:
        return ReceiveContentNode.c(((ReceiveContentNode)target), ((DragAndDropEvent) arg));
      case 15:
        return KoinInitializer.a(((Module)target), ((KoinApplication)arg));
      case 16:
        return KoinModulesKt.b(((RememberMeConfig)target), ((Module) arg));
      case 17:
        return GooglePayHandler.b(((GooglePayCallback)target), ((PaymentData) arg));
      case 18:
        return SecureTextFieldKt.b(((SecureTextFieldViewModel)target), ((FocusState) arg));
      case 19:
        // Kinds 19, 21, 22, 23 and 27 all take the argument as a Throwable; a null passes the cast
        // and reaches the target method as null.
        return HttpClient.a(((HttpClient)target), ((Throwable) arg));
      case 20:
        return HttpClientConfig.b(((HttpClientPlugin)target), ((HttpClient) arg));
      case 21:
        return HttpClientKt.a(((HttpClientEngine)target), ((Throwable) arg));
      case 22:
        return OkHttpEngine.d(((ResponseBody)target), ((Throwable) arg));
      case 23:
        return OkHttpSSESession.a(((OkHttpSSESession)target), ((Throwable) arg));
      case 24:
        // The target is cast to a raw Map, so the key and value types are not checked here.
        return UnlimitedStorage.a(((Map)target), ((CachedResponseData) arg));
      case 25:
        return LoggingKt.c(((ByteReadChannel)target), ((HttpResponse) arg));
      case 26:
        return LoggingKt.g(((LogLevel)target), ((ResponseObserverConfig) arg));
      case 27:
        return DefaultClientSSESession.a(((DefaultClientSSESession)target), ((Throwable) arg));
      case 28:
        // The cast unboxes through Byte, so an Integer holding 65 throws ClassCastException rather
        // than being narrowed to a byte.
        return CodecsKt.d(((StringBuilder)target), (byte) arg);
      // Reached by kind 29 and by any other unlisted value, including negatives.
      default:
        return MimesKt.b(((ContentType)target), (String) arg);
    }
  }
}
