package com.zalmeza.android.fpjs_pro_internal

object OutcomeMapper {
    private val packageName: String = SignalKeys.IntegerSignal.lookupString()

    @JvmStatic
    fun toResult(input: Outcome<SettingState, Throwable>): ResultHolder<Int> {

        return when (input) {
            is Success -> {
                ResultHolder.Success(packageName, Factory.mapState(input.value))
            }
            is Failure -> {
                ResultHolder.Failure(
                    name = packageName,
                    value = null,
                    error = SignalError.ErrorType.Other
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
