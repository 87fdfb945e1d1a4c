/*
 * Contract for reading the time zone ID and the outcome of the automatic time zone setting.
 */
package com.zalmeza.android.fpjs_pro_internal

interface TimeZoneSource {
    fun getTimeZoneId(): String

    fun getAutoTimeZoneOutcome(): Outcome<Int, Throwable>
}
