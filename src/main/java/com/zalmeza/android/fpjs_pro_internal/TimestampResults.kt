/*
 * Wraps an optional timestamp in a ResultHolder under one fixed key. Null gives a NoValue failure,
 * and otherwise the decimal string is returned, for example 42 gives "42".
 */
package com.zalmeza.android.fpjs_pro_internal

internal object TimestampResults {

    private val timestampKey = StateSlots.ProbePhi.lookupString()

    fun getTimestamp(timestamp: Long?): ResultHolder<String> {
        return if (timestamp == null) {
            ResultHolder.Failure(timestampKey, null, ResultError.Unavailable.NoValue)
        } else {
            ResultHolder.Success(timestampKey, timestamp.toString())
        }
    }
}
