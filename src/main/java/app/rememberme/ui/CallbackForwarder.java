/*
 * Wraps one stored Function1 so it can be handed out as a single-argument function. invoke casts
 * the incoming value to the type the selected target expects, then passes the callback with it.
 * Selectors 0 through 11 each name one target, and every other value reaches the default. A value
 * of the wrong type fails with ClassCastException at the cast, before any target is called.
 */
package app.rememberme.ui;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.focus.FocusState;

import com.garvatro.components.card.CardComponent;
import com.garvatro.components.card.ui.component.address.AddressViewKt;
import com.garvatro.components.core.common.components.InternalCheckoutComponents;
import com.garvatro.components.interfaces.model.CardMetadata;
import com.garvatro.components.rememberme.M1_2;
import com.garvatro.components.ui.picker.PickerContentViewKt;
import com.garvatro.components.ui.view.InputFieldViewKt;

import io.ktor.client.plugins.api.MonitoringEvent;
import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.plugins.sse.SSEConfig;
import io.ktor.client.plugins.websocket.WebSockets;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.CodecsKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;
import kotlinx.io.Buffer;

public final class CallbackForwarder implements Function1 {
    // Chooses which target invoke forwards to.
    public final int selector;
    /**
     * Passed as the first argument to every target, whatever the selector.
     */
    public final Function1 callback;

    public CallbackForwarder(Function1 callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0:
                return InputFieldViewKt.a(callback, (FocusState) value);
            case 1:
                return CardComponent.g(callback, (CardMetadata) value);
            case 2:
                // Unboxing a null value here throws NullPointerException, and the default case
                // does the same.
                return AddressViewKt.f(callback, ((Boolean) value).booleanValue());
            case 3:
                return InternalCheckoutComponents.o(callback, (CardMetadata) value);
            case 4:
                return SnapshotKt.b(callback, (SnapshotIdSet) value);
            case 5:
                // Cases 5 and 6 pass the value through without a cast, so any object, null
                // included, reaches the target unchanged.
                return PickerContentViewKt.b(callback, value);
            case 6:
                return MonitoringEvent.a(callback, value);
            case 7:
                return BuildersKt.u(callback, (SSEConfig) value);
            case 8:
                // Written fully qualified because the simple name BuildersKt already refers to the
                // sse package's class imported above. Cases 8 and 9 both use the websocket class.
                return io.ktor.client.plugins.websocket.BuildersKt.k(callback, (WebSockets.Config) value);
            case 9:
                return io.ktor.client.plugins.websocket.BuildersKt.q(callback, (HttpRequestBuilder) value);
            case 10:
                return CodecsKt.a(callback, (Buffer) value);
            case 11:
                return ExceptionsConstructorKt.b(callback, (Throwable) value);
            // Reached by 12 and by any other unlisted selector, negative values included.
            default:
                return M1_2.a(callback, ((Boolean) value).booleanValue());
        }
    }
}
