package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

/**
 * Reads a location for every page of the owner's [LocationReader] and adds the resulting entries to [results].
 */
internal class ItemCollector(
    private val owner: DeviceInfoSource,
    private val flowState: Int,
    private val results: ArrayList<Entry>
) : (SafeWithTimeoutProContext) -> Unit {
    /**
     * Checks for interruption before each page read and again before storing, so a timed-out run
     * neither starts another read nor adds a late entry.
     */
    override fun invoke(context: SafeWithTimeoutProContext) {
        for (page in owner.locationReader.getPages()) {
            context.checkInterruption()

            // A throwing page read is caught so that one bad page does not end the loop.
            val result = runCatching { owner.locationReader.readValue(page) }
            // A failed read falls back to null, which is still passed to makeEntry.
            val value = result.getOrNull()
            val item = owner.makeEntry(value, page, flowState)

            context.checkInterruption()
            // Pages that produce no entry are skipped.
            if (item != null) results.add(item)
        }
    }
}
