/*
 * Wraps the outcome of reading a map of boolean flags into a result under one key, looked up once
 * from StateSlot32; a failure keeps no value, only a reason.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object BooleanMapConverter {
    private val focusKey: String = StateSlots.StateSlot32.lookupString()

    fun toResult(fetchResult: Outcome<Map<String, Boolean>, Throwable>): ResultHolder<Map<String, Boolean>> = when (fetchResult) {
        is Success -> ResultHolder.Success(focusKey, fetchResult.value)
        is Failure -> {
            // A blocked read is reported with the fallback reason
            val failCause = if (fetchResult.error !is BlockedException &&
                fetchResult.error.cause !is BlockedException
            ) {
                // Chosen only when neither the error nor its direct cause is a BlockedException.
                SignalError.Reason.Descriptor
            } else {
                SignalError.Reason.Fallback
            }
            ResultHolder.Failure(focusKey, null, failCause)
        }
    }
}
