/*
 * Converts a boolean signal outcome into a ResultHolder under the BooleanSignal slot key: success
 * carries the value, and failure carries a null value plus a mapped SignalError type.
 */
package com.zalmeza.android.fpjs_pro_internal

object BooleanOutcomeMapper {
    private val key: String = StateSlots.BooleanSignal.lookupString()

    @JvmStatic
    fun mapToBooleanResult(input: Outcome<Boolean, BooleanSignalSource.ErrorKind>): ResultHolder<Boolean> {
        return when (input) {
            is Success -> {
                ResultHolder.Success(
                    key,
                    input.value,
                )
            }
            is Failure -> {
                ResultHolder.Failure(
                    key,
                    null,
                    mapError(input.error)
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Maps each source error kind one-to-one onto the SignalError type of the same name; any other
     * subtype throws instead of falling back.
     */
    private fun mapError(input: BooleanSignalSource.ErrorKind): SignalError.ErrorType {
        return when (input) {
            BooleanSignalSource.ErrorKind.Unknown -> SignalError.ErrorType.Unknown
            BooleanSignalSource.ErrorKind.Other -> SignalError.ErrorType.Other
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
