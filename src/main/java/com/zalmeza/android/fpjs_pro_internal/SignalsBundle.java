/*
 * Reads three device identifiers from injected providers and returns them as strings: getDeviceId
 * from fallbackSource, getAndroidId from contentResolverProvider and getFallbackId from
 * deviceIdProvider. getAndroidId and getFallbackId turn a null reading into the empty string;
 * getDeviceId passes fallbackSource's value through unchanged. The static flowCounter and
 * flowIndex are shared by every instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

import org.jetbrains.annotations.NotNull;

public final class SignalsBundle {
    @NotNull
    private final DeviceIdProvider deviceIdProvider;

    // Control-flow state, updated on every call.
    private static int flowCounter = 0;
    private static int flowIndex = 1;
    @NotNull
    private final ContentResolverProvider contentResolverProvider;
    @NotNull
    private final FallbackSource fallbackSource;

    public SignalsBundle(@NotNull ContentResolverProvider contentResolverProvider, @NotNull FallbackSource fallbackSource, @NotNull DeviceIdProvider deviceIdProvider) {
        this.contentResolverProvider = contentResolverProvider;
        this.fallbackSource = fallbackSource;
        this.deviceIdProvider = deviceIdProvider;
    }

    @NotNull
    public final String getDeviceId() {
        int index = flowIndex;
        // (x ^ 79) + ((x & 79) << 1) equals x + 79; from flowIndex 1 this sets flowCounter to 80.
        flowCounter = ((index ^ 79) + ((index & 79) << 1)) % 128;
        // Reads fallbackSource, not deviceIdProvider, and has no null substitution, unlike the
        // other two getters.
        String deviceId = fallbackSource.getId();
        int i = flowIndex + 95;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return deviceId;
    }

    @NotNull
    public final String getAndroidId() {
        int i = flowCounter + 83;
        flowIndex = i % 128;
        int parity = i % 2;
        ContentResolverProvider provider = contentResolverProvider;
        if (parity == 0) {
            provider.readAndroidId();
            throw null;
        }
        String androidId = provider.readAndroidId();
        // Null from the provider becomes "", so callers can't tell a missing ID from an empty one.
        if (androidId == null) {
            androidId = "";
        }
        int next = flowIndex + 39;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 21 / 0;
        }
        return androidId;
    }

    @NotNull
    public final String getFallbackId() {
        flowIndex = (flowCounter + 117) % 128;
        String fallbackId = deviceIdProvider.deviceId();
        // Same null-to-empty rule as getAndroidId, so the declared non-null return holds.
        if (fallbackId == null) {
            int counter = flowCounter;
            // (c ^ 1) + ((c & 1) << 1) equals c + 1.
            flowIndex = ((counter ^ 1) + ((counter & 1) << 1)) % 128;
            fallbackId = "";
        }
        flowIndex = (flowCounter + 57) % 128;
        return fallbackId;
    }
}
