package com.zalmeza.android.fpjs_pro_internal

/**
 * Converts an [Outcome] of a [String] list into a [ResultHolder] for that list.
 *
 * - [Success] → success with the string list
 * - [Failure] whose error or its cause is a [NotAvailableException] → error with
 *   `SignalStatus.Error.NotAvailable`
 * - [Failure] with any other throwable → error with `SignalStatus.Error.GenericFailure`
 *
 * @see ResultHolder
 * @see Outcome
 */
object StringListResultMapper {
    private val label = StateSlots.StringListLabel.lookupString()

    @JvmStatic
    fun toListResult(result: Outcome<List<String>, Throwable>): ResultHolder<List<String>> {
        return when (result) {
            is Success -> ResultHolder.Success(label, result.value)
            is Failure -> {
                val err = result.error
                // Only the error and its direct cause are checked. An exception wrapped two levels
                // deep falls through to GenericFailure.
                val code = if (err is NotAvailableException || err.cause is NotAvailableException) {
                    SignalStatus.Error.NotAvailable
                } else {
                    SignalStatus.Error.GenericFailure
                }
                // Error results carry null data, so the status code is the only thing that tells
                // the cases apart.
                ResultHolder.Failure(label, null, code)
            }
        }
    }
}
