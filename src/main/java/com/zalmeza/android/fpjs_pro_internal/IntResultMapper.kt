/*
 * Maps a data-state outcome to a keyed integer result. On success the state is coded with toCode,
 * and any throwable becomes a generic failure.
 */
package com.zalmeza.android.fpjs_pro_internal

object IntResultMapper {

    private val key = StateSlots.EleventhState.lookupString()

    fun toSignal(outcome: Outcome<DataState, Throwable>): ResultHolder<Int> {
        return when (outcome) {
            is Success -> ResultHolder.Success(key, toCode(outcome.value))
            is Failure -> ResultHolder.Failure(key, null, SignalStatus.Error.GenericFailure)
        }
    }
}
