/*
 * Wraps an already-read map of long settings as a success under a key looked up once.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object LongMapConverter {
    private val settingsKey: String = StateSlots.ProbeAnchor.lookupString()

    fun wrapSettings(settings: Map<String, Long>): ResultHolder<Map<String, Long>> = ResultHolder.Success(
        settingsKey,
        settings,
    )
}
