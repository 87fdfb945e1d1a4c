package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.raw_signal_providers.file_timestamps.FileTimestamps

/** The files whose timestamps [CollectTimestampsLambda] reads: their paths are string-table entries. */
internal interface FileTimestampsCollector {
    val fileEntries: List<StateSlots>
    val timestampsProvider: TimestampsProvider

    fun interface TimestampsProvider {
        /** The file's three timestamps, or null when they can't be read. */
        fun getTimestamps(path: String): FileTimestamps?
    }
}
