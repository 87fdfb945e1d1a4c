/*
 * Thin static wrappers around Android framework calls: back navigation, typed PackageManager flag
 * objects, handwriting, ImageReader setup, fence waiting, SurfaceControl visibility and typed
 * Bundle reads. The class holds no state, and no method calls another. The only ordering the code
 * implies is that the ImageReader setters act on a builder returned by newImageReaderBuilder.
 */
package com.peldalio.sdk.android.card;

public abstract class PlatformApiHelper {

    // ==================== Back navigation ====================

    public static void registerBackCallback(android.window.OnBackInvokedDispatcher dispatcher, android.window.OnBackInvokedCallback callback) {
        // Registers at default priority, so any callback registered with a higher priority is
        // offered the back event first.
        dispatcher.registerOnBackInvokedCallback(
            android.window.OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback
        );
    }

    // ==================== PackageManager flags ====================

    public static android.content.pm.PackageManager.PackageInfoFlags signingCertificateFlags() {
        // These flags ask getPackageInfo to include the package's signing certificate information.
        return android.content.pm.PackageManager.PackageInfoFlags.of(
            android.content.pm.PackageManager.GET_SIGNING_CERTIFICATES
        );
    }

    public static android.content.pm.PackageManager.PackageInfoFlags permissionsFlags() {
        // These flags ask getPackageInfo to include the permissions the package requests.
        return android.content.pm.PackageManager.PackageInfoFlags.of(
            android.content.pm.PackageManager.GET_PERMISSIONS
        );
    }

    public static android.content.pm.PackageManager.PackageInfoFlags packageInfoFlags() {
        // A value of zero requests no optional PackageInfo sections, only the basic fields.
        return android.content.pm.PackageManager.PackageInfoFlags.of(0L);
    }

    public static android.content.pm.PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        // GET_META_DATA makes the returned ApplicationInfo carry the manifest meta-data bundle.
        return android.content.pm.PackageManager.ApplicationInfoFlags.of(
            android.content.pm.PackageManager.GET_META_DATA
        );
    }

    public static android.content.pm.PackageManager.ResolveInfoFlags resolveInfoFlags() {
        // MATCH_DEFAULT_ONLY limits matches to activities that declare the default category.
        return android.content.pm.PackageManager.ResolveInfoFlags.of(
            android.content.pm.PackageManager.MATCH_DEFAULT_ONLY
        );
    }

    // ==================== Handwriting ====================

    public static void disableAutoHandwriting(android.view.View view) {
        // With this off, the view no longer starts stylus handwriting on its own.
        view.setAutoHandwritingEnabled(false);
    }

    // ==================== ImageReader ====================

    public static android.media.ImageReader.Builder newImageReaderBuilder(int width, int height) {
        // Width and height are in pixels, and the caller must still call build() after applying
        // the setters below.
        return new android.media.ImageReader.Builder(width, height);
    }

    public static void setPrivateImageFormat(android.media.ImageReader.Builder builder) {
        // PRIVATE is an opaque format whose pixels the CPU cannot read directly.
        builder.setImageFormat(android.graphics.ImageFormat.PRIVATE);
    }

    public static void setFourMaxImages(android.media.ImageReader.Builder builder) {
        // The bound caps how many images can be acquired from the reader at the same time; this
        // setter and the next differ only in using four or seven.
        builder.setMaxImages(4);
    }

    public static void setSevenMaxImages(android.media.ImageReader.Builder builder) {
        builder.setMaxImages(7);
    }

    public static void setUsageFlags(android.media.ImageReader.Builder builder) {
        // Marks the image buffers for use as GPU-sampled textures.
        builder.setUsage(
            android.hardware.HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE
        );
    }

    // ==================== No-op ====================

    public static void noOp() {
        // Intentionally empty
    }

    // ==================== SyncFence ====================

    public static void awaitFence(android.hardware.SyncFence fence) {
        // Blocks the calling thread, with no timeout, until the fence signals.
        fence.awaitForever();
    }

    // ==================== SurfaceControl ====================

    public static void showSurface(android.view.SurfaceControl.Builder builder) {
        // Sets the initial visibility of the surface being built to shown.
        builder.setHidden(false);
    }

    // ==================== Bundle helpers ====================

    public static Object getParcelableByKey(android.os.Bundle bundle, String key) {
        // Returns null when the key is absent; Object.class lets any stored Parcelable type
        // through.
        return bundle.getParcelable(key, Object.class);
    }

    public static Object getCardStatusResult(android.os.Bundle bundle) {
        // This method and getIntentDetails read the same "RESULT" key but expect different
        // classes, so the caller must pick the one matching what was stored.
        return bundle.getParcelable("RESULT", CardStatus.class);
    }

    public static Object getIntentDetails(android.os.Bundle bundle) {
        return bundle.getParcelable("RESULT", com.peldalio.sdk.android.model.IntentDetails.class);
    }
}
