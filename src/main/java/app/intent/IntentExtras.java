/*
 * Static helpers that read typed values from Intent and Bundle extras under fixed keys, build
 * BoringLayout and EditorBoundsInfo objects, register a back callback, and cast objects to two
 * platform listener types. Each method is a single platform call with no shared state. The
 * class-typed overloads used here are absent on older platform releases, so each method must only
 * be called where the running SDK provides them.
 */
package app.intent;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.c_2;

import com.garvatro.components.interfaces.model.AddressField;
import com.garvatro.components.interfaces.model.contact.ContactData;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/** Typed Intent and Bundle extra readers, BoringLayout and EditorBoundsInfo helpers, and callback casts. */
public abstract class IntentExtras {

    /**
     * Returns null when the extra is absent or is not a ContactData. The result is declared as
     * Object, so callers must cast it themselves.
     */
    public static Object getContactDataExtra(Intent intent) {
        return intent.getParcelableExtra("EXTRA_KEY_CONTACT_DATA", ContactData.class);
    }

    public static Object getDesignTokensExtra(Intent intent) {
        return intent.getParcelableExtra("EXTRA_KEY_DESIGN_TOKENS", DesignTokens.class);
    }

    /**
     * Only the outer HashMap class is checked, so the key and value types of the returned map are
     * not verified.
     */
    public static Serializable getTranslationExtra(Intent intent) {
        return intent.getSerializableExtra("EXTRA_KEY_TRANSLATION", HashMap.class);
    }

    /**
     * Reads the same key as Intent.EXTRA_CHOSEN_COMPONENT and returns null when it is absent.
     */
    public static Object getChosenComponentExtra(Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.CHOSEN_COMPONENT", ComponentName.class);
    }

    /**
     * The key is an androidx.browser Custom Tabs extra. The result is a Uri or null, typed as
     * Object.
     */
    public static Object getContextImageDataUri(Intent intent) {
        return intent.getParcelableExtra("androidx.browser.customtabs.extra.CONTEXT_IMAGE_DATA_URI", Uri.class);
    }

    /**
     * Returns a raw ArrayList, so the AddressField element type is not visible to callers and each
     * element needs a cast.
     */
    public static ArrayList getAddressFieldsExtra(Intent intent) {
        return intent.getParcelableArrayListExtra("EXTRA_KEY_FIELDS", AddressField.class);
    }

    public static Serializable getLocaleExtra(Intent intent) {
        return intent.getSerializableExtra("EXTRA_KEY_LOCALE", Locale.class);
    }

    /**
     * Reads from a Bundle rather than an Intent. The result is null when the key is missing or
     * holds another class.
     */
    public static Object getPendingIntentFromBundle(Bundle bundle) {
        return bundle.getParcelable("androidx.browser.customtabs.customcontentaction.PENDING_INTENT", PendingIntent.class);
    }

    /**
     * Dispatchers try callbacks with higher priority values first, so this callback runs before
     * any registered at a lower priority such as zero.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, c_2 callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    /**
     * Returns null when the text cannot be laid out as one boring line. The true argument turns on
     * fallback line spacing, and passing null metrics makes the platform allocate a new Metrics
     * object.
     */
    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int outerWidth,
            Layout.Alignment align, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics,
            boolean includePad, boolean fallbackLineSpacing, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // The platform constructor takes ellipsize and ellipsizedWidth before fallbackLineSpacing,
        // unlike this method's parameter order, so the reordering here must be kept when either
        // signature changes.
        return new BoringLayout(
                text, paint, outerWidth, align, spacingMult, spacingAdd, metrics, includePad,
                ellipsize, ellipsizedWidth, fallbackLineSpacing
        );
    }

    /**
     * Returns a fresh builder on every call; nothing is cached or shared.
     */
    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    /**
     * An unchecked cast: any other type throws ClassCastException, and null passes through.
     */
    public static OnBackInvokedCallback asOnBackInvokedCallback(Object value) {
        return (OnBackInvokedCallback) value;
    }

    /**
     * Behaves like the cast above: a value of the wrong type throws ClassCastException, and null
     * is returned unchanged.
     */
    public static AccessibilityManager.AccessibilityServicesStateChangeListener asAccessibilityListener(Object value) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) value;
    }
}
