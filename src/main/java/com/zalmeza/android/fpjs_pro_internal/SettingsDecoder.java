/*
 * Turns an encrypted settings payload into new ProbeSettings plus a UrlSource. parse decrypts the
 * bytes with the injected Decryptor, then parseSettings reads them as UTF-8 JSON: a URL string at
 * the top level and a nested object whose entries replace fields of the caller's current settings.
 * Both steps catch every Throwable and return it as a Failure, so callers branch on Success or
 * Failure instead of handling exceptions. All JSON keys come from lookupString calls on
 * singletons.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class SettingsDecoder implements SettingsParser {
    @NotNull
    private final Decryptor decryptor;

    public SettingsDecoder(@NotNull Decryptor decryptor) {
        this.decryptor = decryptor;
    }

    // Values missing from the payload fall back to those of currentSettings
    private final Outcome<SettingsParser.ParsedSettings, Throwable> parseSettings(byte[] data, ProbeSettings currentSettings) {
        try {
            String json = new String(data, Charsets.UTF_8);
            JSONObject settingsJson = new JSONObject(json);
            String urlStr = JsonUtils.readString(settingsJson, Constants.StateSingleton18.INSTANCE.lookupString());
            UrlSource.Companion companion = UrlSource.Companion;
            UrlSource urlSource = companion.from(urlStr);
            // optJSONObject returns null when the key is absent or does not hold an object; every
            // override is then null and the new settings equal currentSettings field for field.
            JSONObject overridesJson = settingsJson.optJSONObject(Constants.StateSingleton15.INSTANCE.lookupString());
            Boolean enabledFlag = overridesJson != null ? JsonUtils.readBoolean(overridesJson, StateSlots.EnabledFlagKey.INSTANCE.lookupString()) : null;
            Number timestampMillis = overridesJson != null ? JsonUtils.readLong(overridesJson, StateSlots.TimestampMillisKey.INSTANCE.lookupString()) : null;
            Number sampleSize = overridesJson != null ? JsonUtils.readInt(overridesJson, StateSlots.SampleSizeKey.INSTANCE.lookupString()) : null;
            Number batchSize = overridesJson != null ? JsonUtils.readInt(overridesJson, StateSlots.BatchSizeKey.INSTANCE.lookupString()) : null;
            Boolean cacheEnabled = overridesJson != null ? JsonUtils.readBoolean(overridesJson, StateSlots.StateSlot12.INSTANCE.lookupString()) : null;
            Number intervalMillis = overridesJson != null ? JsonUtils.readLong(overridesJson, StateSlots.StateSlot13.INSTANCE.lookupString()) : null;
            Number maxRetries = overridesJson != null ? JsonUtils.readInt(overridesJson, StateSlots.StateSlot14.INSTANCE.lookupString()) : null;
            Number limit = overridesJson != null ? JsonUtils.readInt(overridesJson, StateSlots.StateSlot11.INSTANCE.lookupString()) : null;
            Boolean traceEnabled = overridesJson != null ? JsonUtils.readBoolean(overridesJson, StateSlots.StateSlot36.INSTANCE.lookupString()) : null;
            Boolean verboseLogging = overridesJson != null ? JsonUtils.readBoolean(overridesJson, StateSlots.StateSlot33.INSTANCE.lookupString()) : null;
            Number durationNanos = overridesJson != null ? JsonUtils.readLong(overridesJson, StateSlots.StateSlot34.INSTANCE.lookupString()) : null;
            Number priority = overridesJson != null ? JsonUtils.readInt(overridesJson, StateSlots.StateSlot35.INSTANCE.lookupString()) : null;
            Boolean retryOnFailure = overridesJson != null ? JsonUtils.readBoolean(overridesJson, StateSlots.StateSlot55.INSTANCE.lookupString()) : null;
            Boolean fallbackEnabled = overridesJson != null ? JsonUtils.readBoolean(overridesJson, StateSlots.StateSlot50.INSTANCE.lookupString()) : null;
            // Each argument prefers the payload value and otherwise keeps the current one. For
            // example, a payload that supplies only a sample size of 50 yields a copy of
            // currentSettings with sampleSize 50.
            ProbeSettings settings = new ProbeSettings(
                    enabledFlag != null ? enabledFlag.booleanValue() : currentSettings.enabledFlag,
                    timestampMillis != null ? timestampMillis.longValue() : currentSettings.timestampMillis,
                    sampleSize != null ? sampleSize.intValue() : currentSettings.sampleSize,
                    batchSize != null ? batchSize.intValue() : currentSettings.batchSize,
                    cacheEnabled != null ? cacheEnabled.booleanValue() : currentSettings.cacheEnabled,
                    intervalMillis != null ? intervalMillis.longValue() : currentSettings.intervalMillis,
                    maxRetries != null ? maxRetries.intValue() : currentSettings.maxRetries,
                    limit != null ? limit.intValue() : currentSettings.limit,
                    traceEnabled != null ? traceEnabled.booleanValue() : currentSettings.traceEnabled,
                    verboseLogging != null ? verboseLogging.booleanValue() : currentSettings.verboseLogging,
                    durationNanos != null ? durationNanos.longValue() : currentSettings.durationNanos,
                    priority != null ? priority.intValue() : currentSettings.priority,
                    retryOnFailure != null ? retryOnFailure.booleanValue() : currentSettings.retryOnFailure,
                    fallbackEnabled != null ? fallbackEnabled.booleanValue() : currentSettings.fallbackEnabled);
            return new Success<>(new SettingsParser.ParsedSettings(settings, urlSource));
        } catch (Throwable th) {
            return new Failure<>(th);
        }
    }

    @Override
    @NotNull
    public final Outcome<SettingsParser.ParsedSettings, Throwable> parse(@NotNull byte[] data, @NotNull ProbeSettings currentSettings) {
        Outcome res;
        try {
            // Decryption runs in its own try block, so a decryption error becomes a Failure before
            // any parsing is attempted.
            byte[] decrypted = this.decryptor.decrypt(data);
            res = new Success<>(decrypted);
        } catch (Throwable th) {
            res = new Failure<>(th);
        }
        if (res instanceof Success) {
            // The decrypted bytes are handed to parseSettings, which produces its own Success or
            // Failure.
            return parseSettings((byte[]) ((Success) res).value, currentSettings);
        }
        // Mirrors an exhaustive when: any Outcome that is neither Success nor Failure throws
        // NoWhenBranchMatchedException.
        if (!(res instanceof Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        // The Failure from decryption is returned unchanged; the raw Outcome type lets it stand in
        // for the parsed-settings result type.
        return res;
    }
}
