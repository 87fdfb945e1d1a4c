package com.zalmeza.android.fpjs_pro_internal

internal object ResultMapper {
    private val source: String = Tokens.TokenHolder08.tokenValue
    fun map(result: Outcome<String, out Throwable>): ResultHolder<String> {
        return when (result) {
            is Success -> ResultHolder.Value(source, result.value)

            is Failure -> {
                val error = result.value

                // A failure keeps the source but carries no value.
                ResultHolder.Error(
                    source,
                    null,
                    when {
                        // Only a BlockedException thrown directly or set as the immediate cause
                        // gets this kind. Every other failure gets the other kind.
                        error is BlockedException || error.cause is BlockedException -> ErrorInfo.Kind.Ready
                        else -> ErrorInfo.Kind.Blocked
                    }
                )
            }
        }
    }
}
