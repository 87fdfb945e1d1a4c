/*
 * One Function1 class serves three unrelated callbacks. The constructor stores up to five captured
 * values and a selector. invoke casts its single argument and the stored values to the types the
 * chosen target expects, then returns that target's result. Selector 0 sends a disposable-effect
 * scope to ActivityResultRegistryKt.c, 1 sends a text input request to
 * AndroidLegacyPlatformTextInputServiceAdapter.b, and any other value sends a payment state to
 * PaymentActivityViewModel.e.
 */
package androidx.activity.compose;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;

import com.peldalio.sdk.android.model.embed.EmbedStyle;
import com.peldalio.sdk.android.payment.PaymentActivityViewModel;
import com.peldalio.sdk.android.payment.PaymentContract;

import kotlin.jvm.functions.Function1;

public final class b implements Function1 {
    // selects which function the captured values are passed to
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    /**
     * The caller must pass values in the order the selected case casts them, because a wrong type
     * fails with ClassCastException only when invoke runs.
     */
    public b(Object first, Object second, Object third, Object fourth, Object fifth, int i) {
        this.a = i;
        this.b = first;
        this.c = second;
        this.d = third;
        this.e = fourth;
        this.f = fifth;
    }

    /**
     * This payment-only constructor fixes the selector to 2 and fills the fields so the call order
     * d, b, c, e, f matches the parameter order; b("x", "y", true, false, style) later calls
     * e("x", "y", true, false, style, state).
     */
    public b(String third, String first, Boolean second, Boolean fourth, EmbedStyle fifth) {
        this.a = 2;
        this.d = third;
        this.b = first;
        this.c = second;
        this.e = fourth;
        this.f = fifth;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.a) {
            case 0:
                DisposableEffectScope scope = (DisposableEffectScope) o;
                return ActivityResultRegistryKt.c((ActivityResultLauncherHolder) this.b, (ActivityResultRegistry) this.c, (String) this.d, (ActivityResultContract) this.e, (State) this.f, scope);
            case 1:
                LegacyTextInputMethodRequest request = (LegacyTextInputMethodRequest) o;
                return AndroidLegacyPlatformTextInputServiceAdapter.b((TextFieldValue) this.b, (AndroidLegacyPlatformTextInputServiceAdapter) this.c, (ImeOptions) this.d, (Function1) this.e, (Function1) this.f, request);
            default:
                PaymentContract.State state = (PaymentContract.State) o;
                return PaymentActivityViewModel.e((String) this.d, (String) this.b, (Boolean) this.c, (Boolean) this.e, (EmbedStyle) this.f, state);
        }
    }
}
