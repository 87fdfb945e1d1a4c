package com.zalmeza.android.fpjs_pro_internal

object OutcomeMapper {
    private val packageName: String = StateSlots.IntegerSignal.lookupString()

    @JvmStatic
    fun toResult(input: Outcome<Phase, Throwable>): ResultHolder<Int> {

        return when (input) {
            is Success -> {
                ResultHolder.Success(packageName, StageMapper.stageOf(input.value))
            }
            is Failure -> {
                ResultHolder.Failure(
                    packageName,
                    null,
                    SignalError.ErrorType.Other
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
