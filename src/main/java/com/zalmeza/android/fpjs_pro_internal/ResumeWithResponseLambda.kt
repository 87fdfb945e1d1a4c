/*
 * Success callback that resumes a suspended coroutine with the response. Because it guards on a
 * shared AtomicBoolean, only the first callback to fire resumes. The companion holds a thread id,
 * shared by all instances, that is re-read only now and then.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Process
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class ResumeWithResponseLambda(
    private val resumed: AtomicBoolean,
    private val continuation: CancellableContinuation<ZalmeZaProResponse>
) : (ZalmeZaProResponse) -> Unit {
    override fun invoke(response: ZalmeZaProResponse) {
        resumeWithResponse(response)
    }

    fun resumeWithResponse(response: ZalmeZaProResponse) {
        // Only the first callback to fire resumes the continuation.
        if (resumed.compareAndSet(false, true)) {
            continuation.resumeWith(Result.success(response))
        }
    }

    companion object {
        @JvmField
        var callCount: kotlin.Int = 0

        @JvmField
        var threadId: kotlin.Int = 0

        // Reads the thread id on the first call and then again once every 9415933 calls.
        @JvmStatic
        fun currentThreadId(): kotlin.Int {
            val count = callCount
            callCount = count + 1
            // Counts 0 and 9415933 call Process.myTid(). Counts in between return the cached id,
            // even when the caller is on a different thread.
            if (count % 9415933 != 0) {
                return threadId
            }
            threadId = Process.myTid()
            return threadId
        }
    }
}
