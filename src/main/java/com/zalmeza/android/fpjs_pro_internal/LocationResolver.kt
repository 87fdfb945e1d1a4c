/*
 * Reads one location from the owner's locationReader, then has the owner build an Entry from it
 * under a fixed key and the given flowState.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class LocationResolver(
    private val owner: DeviceInfoSource,
    private val flowState: Int
) : (SafeWithTimeoutProContext) -> Entry? {

    override fun invoke(context: SafeWithTimeoutProContext): Entry? = resolve(context)

    fun resolve(context: SafeWithTimeoutProContext): Entry? {
        val location = owner.locationReader.readLocation()
        context.checkInterruption()

        // Returns null whenever makeEntry does.
        return owner.makeEntry(location, StateSlots.TokenHolder10.lookupString(), flowState)
    }
}
