/*
 * Turns a nullable millisecond offset into a string result under one key, and null becomes a
 * descriptor failure.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object LongValueConverter {
    private val timezoneOffsetKey: String = StateSlots.ProbeDigit.lookupString()

    fun describe(offsetMs: Long?): ResultHolder<String> {
        if (offsetMs == null) {
            return ResultHolder.Failure(
                timezoneOffsetKey,
                null,
                SignalError.Reason.Descriptor,
            )
        }

        // For example, 3600000 becomes "3600000", with no unit conversion.
        return ResultHolder.Success(timezoneOffsetKey, offsetMs.toString())
    }
}
