/*
 * Turns a nullable timestamp into a labelled result: null becomes a failure with an abort-signal
 * error, and any other value becomes a success holding its decimal string.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object TimestampResults2 {
    private val label = StateSlots.ProbeOmega.lookupString()

    @JvmStatic
    fun fromTimestamp(timestamp: Long?): ResultHolder<String> =
        if (timestamp == null) {
            ResultHolder.Failure(label, null, ResultErrors.Generic.AbortSignal)
        } else {
            ResultHolder.Success(label, timestamp.toString())
        }
}
