/*
 * Maps an Outcome to a ResultHolder under a source string fetched once when the object is
 * initialised. Failures drop the error itself and keep only its kind.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object ResultMapper {
    private val source: String = StateSlots.TokenHolder08.lookupString()
    fun map(result: Outcome<String, out Throwable>): ResultHolder<String> {
        return when (result) {
            is Success -> ResultHolder.Success(source, result.value)

            is Failure -> {
                val error = result.error

                ResultHolder.Failure(
                    source,
                    null,
                    when {
                        // Only the error and its direct cause are checked, so a BlockedException
                        // nested deeper yields Ready.
                        error is BlockedException || error.cause is BlockedException -> ErrorInfo.Kind.Blocked
                        else -> ErrorInfo.Kind.Ready
                    }
                )
            }
        }
    }
}
