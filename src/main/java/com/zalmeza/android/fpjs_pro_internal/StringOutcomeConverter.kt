/*
 * Maps the outcome of reading a string to a result under one key: success keeps the string, and
 * any failure discards the error and gets the descriptor reason.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object StringOutcomeConverter {
    private val anchorKey: String = StateSlots.StateSlot31.lookupString()

    fun toResult(fetchResult: Outcome<String, Throwable>): ResultHolder<String> = when (fetchResult) {
        is Success -> ResultHolder.Success(
            anchorKey,
            fetchResult.value,
        )
        is Failure -> ResultHolder.Failure(
            anchorKey,
            null,
            SignalError.Reason.Descriptor,
        )
    }
}
