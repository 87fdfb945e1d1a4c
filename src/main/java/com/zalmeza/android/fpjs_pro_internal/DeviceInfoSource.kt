package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

/**
 * Reads locations page by page (per provider name) and turns each one into an [Entry], for
 * [ItemCollector] and [LocationResolver].
 */
internal interface DeviceInfoSource {
    val locationReader: LocationReader

    fun makeEntry(location: Location?, name: String, flowState: Int): Entry?

    interface LocationReader {
        fun getPages(): List<String>

        fun readValue(page: String): Location?

        fun readLocation(): Location?
    }
}
