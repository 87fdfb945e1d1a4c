package com.zalmeza.android.fpjs_pro_internal

object IntResultMapper {

    private val key = SignalKeys.EleventhState.lookupString()

    fun toSignal(outcome: Outcome<StateSlot, Throwable>): ResultHolder<Int> {
        // A thrown error gives an absent value with no detail.
        return when (outcome) {
            is Success -> ResultHolder.Present(key, StateSlots.toResult(outcome.value))
            is Failure -> ResultHolder.Absent(key, null, SignalStatus.SensorTypes.Granted)
        }
    }
}
