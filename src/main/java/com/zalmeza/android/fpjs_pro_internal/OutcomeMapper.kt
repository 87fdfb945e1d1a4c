/*
 * Turns a Phase outcome into an integer ResultHolder under the IntegerSignal slot key. Success
 * converts the phase through StageMapper, and every failure becomes a null value with error type
 * Other, whatever the throwable.
 */
package com.zalmeza.android.fpjs_pro_internal

object OutcomeMapper {
    private val key: String = StateSlots.IntegerSignal.lookupString()

    @JvmStatic
    fun toResult(input: Outcome<Phase, Throwable>): ResultHolder<Int> {

        return when (input) {
            is Success -> {
                ResultHolder.Success(key, StageMapper.stageOf(input.value))
            }
            is Failure -> {
                ResultHolder.Failure(
                    key,
                    null,
                    SignalError.ErrorType.Other
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
