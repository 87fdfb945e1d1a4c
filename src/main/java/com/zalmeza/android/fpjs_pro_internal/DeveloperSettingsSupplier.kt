/*
 * Reads the global developer-options and ADB flags through the wrapped provider's resolver and
 * context, and returns them as booleans in a map under keys looked up from two slots.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.provider.Settings

internal class DeveloperSettingsSupplier(
    private val wrapped: KeyResolverProvider,
) : () -> Map<String, Boolean> {
    override fun invoke(): Map<String, Boolean> {
        val settingsMap = mutableMapOf<String, Boolean>()

        val developerKey = StateSlots.StateSlot29.lookupString()
        val developerResolver = wrapped.keyResolver()
        val developerContext = wrapped.context()
        // This check runs again before each read. A failing check throws BlockedException, so the
        // caller gets no partial map even after the first value was stored.
        if (!AvailabilityCheck.isAvailable()) {
            throw BlockedException()
        }
        settingsMap[developerKey] = developerResolver.resolve(
            developerContext,
            Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
        )

        val adbKey = StateSlots.StateSlot28.lookupString()
        val adbResolver = wrapped.keyResolver()
        val adbContext = wrapped.context()
        if (!AvailabilityCheck.isAvailable()) {
            throw BlockedException()
        }
        settingsMap[adbKey] = adbResolver.resolve(
            adbContext,
            Settings.Global.ADB_ENABLED,
        )
        return settingsMap
    }
}
