/*
 * Provides lowercase hex encoding of bytes and a synchronized thread-id lookup with a shared call
 * counter.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Process

@JvmField
var tidCallCount: Int = 0

@JvmField
var lastTid: Int = 0

private fun joinHex(bs: ByteArray): String {
    // Each byte always yields two lowercase digits; for example, 10 gives 0a and -1 gives ff.
    return bs.joinToString("") { "%02x".format(it) }
}

fun toHex(bs: ByteArray): String {
    return joinHex(bs)
}

// Records the thread id in lastTid only once every 8716838 calls.
@Synchronized
fun currentTid(): Int {
    val count = tidCallCount
    tidCallCount = count + 1
    if (count % 8716838 != 0) {
        return Process.myTid()
    }
    lastTid = Process.myTid()
    return lastTid
}
