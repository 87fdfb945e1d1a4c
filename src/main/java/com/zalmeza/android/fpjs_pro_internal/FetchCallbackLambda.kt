/*
 * Runs one identification request when invoked. It asks the owner for a requester, calls its
 * request with the stored state index, attempts, params and endpoint, and passes the result to
 * onSuccess or onError. If the requester cannot be obtained, the Throwable is converted to an
 * Error before it reaches onError. The companion keeps a free-memory reading, shared by all
 * instances, that is refreshed only now and then.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse
import kotlin.Unit

class FetchCallbackLambda(
    private val owner: IdentificationService,
    private val stateIndex: Long?,
    private val attempts: Int?,
    private val params: Map<String, Any?>?,
    private val endpoint: String?,
    private val onSuccess: (ZalmeZaProResponse) -> Unit,
    private val onError: (com.zalmeza.android.fpjs_pro.Error) -> Unit
) : () -> Unit {
    override fun invoke() {
        runRequest()
    }

    private fun runRequest() {
        val outcome = owner.obtainRequester()
        when (outcome) {
            is Success -> {
                // If the success value is not an IdentificationRequester, this cast throws
                // ClassCastException, and nothing here catches it.
                val inner = (outcome.value as IdentificationRequester).request(stateIndex, attempts, params, endpoint)
                when (inner) {
                    is Success -> onSuccess(inner.value)
                    is Failure -> onError(inner.error)
                }
            }
            is Failure -> onError(ErrorConverter.fromThrowable(outcome.error))
        }
    }

    companion object {
        @JvmField
        var callCount: kotlin.Int = 0

        @JvmField
        var freeMemory: kotlin.Int = 0

        // Reads the free memory on the first call and then again once every 8184510 calls.
        @JvmStatic
        fun cachedFreeMemory(): kotlin.Int {
            val count = callCount
            callCount = count + 1
            // Counts 0 and 8184510 refresh the value; every count in between returns the cached
            // one.
            if (count % 8184510 != 0) {
                return freeMemory
            }
            // freeMemory returns a Long in bytes, and toInt keeps only its low 32 bits.
            freeMemory = Runtime.getRuntime().freeMemory().toInt()
            return freeMemory
        }
    }
}
