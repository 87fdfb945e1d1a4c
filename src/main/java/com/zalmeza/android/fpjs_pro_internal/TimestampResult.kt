package com.zalmeza.android.fpjs_pro_internal

object TimestampResult {
    private val defaultTag = Tags.TimestampTag.value()

    @JvmStatic
    fun ofTimestamp(timestamp: Long?): ResultHolder<String> = when (timestamp) {
        null -> ResultHolder.Error(defaultTag, null, ErrorFactory.Generic.AbortSignal)
        else -> ResultHolder.Value(defaultTag, timestamp.toString())
    }
}
