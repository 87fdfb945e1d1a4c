/*
 * Builds a map from each file entry's index, as a string, to a three-element Long array of that
 * file's timestamps, using the entries and provider held by the owning collector. It throws
 * NotAvailableException as soon as AvailabilityCheck reports unavailable, so a partly filled map
 * is never returned.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.raw_signal_providers.file_timestamps.FileTimestamps

internal class CollectTimestampsLambda(
    private val owner: FileTimestampsCollector
) : () -> Map<String, Array<Long>?> {
    override fun invoke(): Map<String, Array<Long>?> {
        return collectTimestamps()
    }

    fun collectTimestamps(): Map<String, Array<Long>?> {
        val timestampsMap = mutableMapOf<String, Array<Long>?>()

        // Reads the timestamps of every listed file, keyed by the entry's id
        return owner.fileEntries.fold(timestampsMap) { acc, pair ->
            val name = pair.index.toString()
            val fileTimestampsProvider = owner.timestampsProvider
            val path = pair.lookupString()
            // This is checked again for every entry, so unavailability during the loop stops the
            // fold.
            if (!AvailabilityCheck.isAvailable()) {
                throw NotAvailableException()
            }

            val timestampResult = fileTimestampsProvider.getTimestamps(path)

            // A null provider result stores null under the name rather than skipping the entry.
            val value = timestampResult?.let {
                arrayOf(
                    FileTimestamps.component5(
                        arrayOf<Any>(timestampResult),
                        CachedValueSource.nextValue(),
                        CachedValueSource.nextValue(),
                        1_844_385_793,
                        CachedValueSource.nextValue(),
                        CachedValueSource.nextValue(),
                        -1_844_385_793
                    ) as Long,
                    FileTimestamps.component5(
                        arrayOf<Any>(timestampResult),
                        CachedValueSource.nextValue(),
                        CachedValueSource.nextValue(),
                        -1_003_895_096,
                        CachedValueSource.nextValue(),
                        CachedValueSource.nextValue(),
                        1_003_895_097
                    ) as Long,
                    timestampResult.component5()
                )
            }

            acc[name] = value
            // acc and timestampsMap are the same object, so returning timestampsMap passes the
            // filled map on to the next entry.
            timestampsMap
        }
    }
}
