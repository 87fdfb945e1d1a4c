/*
 * Wraps a string signal value in a ResultHolder tagged with one fixed signal name, failing on null
 * or empty input.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object SafeStringFactory {

    private val signalName = StateSlots.ProbePi.lookupString()

    @JvmStatic
    fun wrapValue(value: String?): ResultHolder<String> {
        if (value.isNullOrEmpty()) {
            return ResultHolder.Failure(signalName, null, SignalError.Missing.NullOrEmpty)
        }
        return ResultHolder.Success(
            signalName,
            value,
        )
    }
}
