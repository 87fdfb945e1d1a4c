/*
 * Converts a boolean outcome into a keyed result holder, carrying the value on success and mapping
 * each error kind to its own status on failure.
 */
package com.zalmeza.android.fpjs_pro_internal

object BooleanSignalMapper {

    private val key = StateSlots.ProbeFrame.lookupString()

    fun toSignal(
        outcome: Outcome<Boolean, BooleanSource.Error>
    ): ResultHolder<Boolean> {
        return when (outcome) {
            is Success -> ResultHolder.Success(key, outcome.value)
            is Failure -> ResultHolder.Failure(
                key,
                null,
                when (outcome.error) {
                    BooleanSource.Error.Unsupported -> SignalStatus.SensorTypes.Unsupported
                    BooleanSource.Error.Other -> SignalStatus.Error.GenericFailure
                },
            )
        }
    }
}
