/*
 * Wraps a nullable timestamp as a tagged ResultHolder holding its decimal text; null yields a
 * Failure with the abort-signal error.
 */
package com.zalmeza.android.fpjs_pro_internal

object TimestampResult {
    private val defaultTag = StateSlots.TimestampTag.lookupString()

    @JvmStatic
    fun ofTimestamp(timestamp: Long?): ResultHolder<String> = when (timestamp) {
        null -> ResultHolder.Failure(defaultTag, null, ErrorFactory.Generic.AbortSignal)
        else -> ResultHolder.Success(defaultTag, timestamp.toString())
    }
}
