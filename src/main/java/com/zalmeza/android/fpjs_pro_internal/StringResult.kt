/*
 * Wraps a string as a tagged ResultHolder, treating null and empty alike as a Failure with the
 * abort-signal error.
 */
package com.zalmeza.android.fpjs_pro_internal

object StringResult {
    private val defaultTag = StateSlots.StringTag.lookupString()

    @JvmStatic
    fun ofString(string: String?): ResultHolder<String> {
        // Comparing with true sends a null string to the failure branch.
        return if (string?.isNotEmpty() == true) {
            ResultHolder.Success(
                defaultTag,
                string
            )
        } else {
            errorResult()
        }
    }

    private fun errorResult() = ResultHolder.Failure(
        defaultTag,
        null,
        ErrorFactory.Generic.AbortSignal
    )
}
