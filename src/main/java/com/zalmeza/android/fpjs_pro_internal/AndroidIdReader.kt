/*
 * Reads the device's Android ID by querying the content URI from StateSlots.ContentUriKey with
 * "android_id" as the selection argument, and returns the first row's second column as hex. A null
 * resolver or cursor, an empty cursor, fewer than two columns, a non-numeric value or an exception
 * in the query path gives null, while a failure while building the URI gives an empty string
 * through getOrDefault.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.net.Uri

internal class AndroidIdReader(private val contentResolver: ContentResolver?) {

    fun getAndroidId(): String? {
        return runCatching {
            val uri = Uri.parse(StateSlots.ContentUriKey.lookupString())
            try {
                val cursor = contentResolver?.query(uri, null, null, arrayOf("android_id"), null)
                    ?: return@runCatching null
                if (cursor.moveToFirst()) {
                    if (cursor.columnCount >= 2) {
                        // The value in the second column is a decimal number, returned in hex
                        val androidId = try {
                            // For example, "255" gives "ff", and "-1" gives "ffffffffffffffff"
                            // because negative values print as two's complement.
                            java.lang.Long.toHexString(java.lang.Long.parseLong(cursor.getString(1)))
                        } catch (e: NumberFormatException) {
                            cursor.close()
                            return@runCatching null
                        }
                        cursor.close()
                        return@runCatching androidId
                    } else {
                        cursor.close()
                    }
                } else {
                    cursor.close()
                }
                return@runCatching null
            } catch (e: Exception) {
                return@runCatching null
            }
        }
            .getOrDefault("")
    }
}
