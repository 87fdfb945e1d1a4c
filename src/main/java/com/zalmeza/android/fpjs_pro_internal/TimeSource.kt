package com.zalmeza.android.fpjs_pro_internal

/** The wall clock that [TimeSpan] measures against, in milliseconds. */
object TimeSource {
    fun currentTime(): Long = System.currentTimeMillis()
}
