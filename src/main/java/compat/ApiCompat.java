/*
 * Gathers static one-call wrappers around Android framework APIs: HDR and video types for an
 * ApplicationMediaCapabilities builder, creating and applying a RenderEffect, a text-selection
 * request flag, and building and reading view-translation values. Each method passes its arguments
 * to a single framework call and keeps no state. The class is abstract and has only static
 * members, so it is used without an instance.
 */
package compat;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.media.ApplicationMediaCapabilities;
import android.view.autofill.AutofillId;
import android.view.textclassifier.TextSelection;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationCallback;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ApiCompat {
    public static void addDolbyVisionType(ApplicationMediaCapabilities.Builder builder) {
        // Each HDR method adds one fixed feature string, so several can be applied in turn to the
        // builder that createBuilder returns.
        builder.addSupportedHdrType("android.media.feature.hdr.dolby_vision");
    }

    public static void addHdr10PlusType(ApplicationMediaCapabilities.Builder builder) {
        builder.addSupportedHdrType("android.media.feature.hdr.hdr10_plus");
    }

    public static void addHdr10Type(ApplicationMediaCapabilities.Builder builder) {
        builder.addSupportedHdrType("android.media.feature.hdr.hdr10");
    }

    public static void addHevcVideoMimeType(ApplicationMediaCapabilities.Builder builder) {
        builder.addSupportedVideoMimeType("video/hevc");
    }

    public static void addHlgHdrType(ApplicationMediaCapabilities.Builder builder) {
        builder.addSupportedHdrType("android.media.feature.hdr.hlg");
    }

    public static void applyRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    /**
     * This is a plain cast: null passes through as null, and any object that is not a
     * ViewTranslationCallback throws ClassCastException.
     */
    public static ViewTranslationCallback asViewTranslationCallback(Object obj) {
        return (ViewTranslationCallback) obj;
    }

    /**
     * Shifting by zero on both axes gives an effect that leaves the content where it is.
     */
    public static RenderEffect createOffsetEffect() {
        return RenderEffect.createOffsetEffect(0.0f, 0.0f);
    }

    /**
     * j is passed unchanged as the framework builder's long second argument.
     */
    public static ViewTranslationRequest.Builder createTranslationRequestBuilder(AutofillId autofillId, long j) {
        return new ViewTranslationRequest.Builder(autofillId, j);
    }

    public static void doNothing() {
    }

    public static void enableTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }

    public static ApplicationMediaCapabilities.Builder createBuilder() {
        return new ApplicationMediaCapabilities.Builder();
    }

    /**
     * This reads under the same text key that setTranslatedTextValue writes, so a value set on a
     * request pairs with the value read from its response.
     */
    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue("android:text");
    }

    public static void setTranslatedTextValue(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        builder.setValue("android:text", translationRequestValue);
    }
}
