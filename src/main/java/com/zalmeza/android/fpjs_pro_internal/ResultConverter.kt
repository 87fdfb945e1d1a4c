/*
 * Maps an Outcome into a string result under a fixed key: Success keeps its string value, and any
 * Failure drops its Throwable and reports the common error instead.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object ResultConverter {

    private val key = Constants.OutcomeFieldKey.lookupString()

    @JvmStatic
    fun convert(outcome: Outcome<String, Throwable>): ResultHolder<String> {
        return when (outcome) {
            is Success -> {
                ResultHolder.Success(key, outcome.value)
            }
            is Failure -> {
                ResultHolder.Failure(key, null, ResultErrors.Common.ErrorFactory)
            }
        }
    }
}
