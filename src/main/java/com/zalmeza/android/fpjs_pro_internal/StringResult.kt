package com.zalmeza.android.fpjs_pro_internal

object StringResult {
    private val defaultTag = Tags.StringTag.value()

    @JvmStatic
    fun ofString(string: String?): ResultHolder<String> {
        // Null and empty strings both become the AbortSignal error, and whitespace-only strings
        // still count as values.
        return if (string?.isNotEmpty() == true) {
            ResultHolder.Value(
                tag = defaultTag,
                result = string
            )
        } else {
            errorResult()
        }
    }

    private fun errorResult() = ResultHolder.Error(
        tag = defaultTag,
        errorDescription = null,
        errorByFactory = ErrorFactory.Generic.AbortSignal
    )
}
