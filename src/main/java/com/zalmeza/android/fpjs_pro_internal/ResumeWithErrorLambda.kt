/*
 * Error callback that fails a suspended coroutine by wrapping the Error in a FingerprintException.
 * When a success callback shares the same AtomicBoolean, the continuation is resumed at most once.
 * A second resume of a CancellableContinuation would throw.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.FingerprintException
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

internal class ResumeWithErrorLambda(
    private val resumed: AtomicBoolean,
    private val continuation: CancellableContinuation<ZalmeZaProResponse>
) : (com.zalmeza.android.fpjs_pro.Error) -> Unit {
    override fun invoke(error: com.zalmeza.android.fpjs_pro.Error) {
        resumeWithFailure(error)
    }

    private fun resumeWithFailure(error: com.zalmeza.android.fpjs_pro.Error) {
        // Only the first callback to fire resumes the continuation.
        if (resumed.compareAndSet(false, true)) {
            continuation.resumeWith(
                Result.failure(
                    FingerprintException(error)
                )
            )
        }
    }
}
