/*
 * Wraps a string as a labelled success only when it has at least one character. Null and empty
 * both become a GenericFailure with no value, so "" fails while " " succeeds.
 */
package com.zalmeza.android.fpjs_pro_internal

object NonEmptyStringResult {
    private val label = StateSlots.NonEmptyStringLabel.lookupString()

    @JvmStatic
    fun fromNullable(value: String?): ResultHolder<String> {
        return if (value.isNullOrEmpty()) {
            ResultHolder.Failure(
                label,
                null,
                SignalStatus.Error.GenericFailure,
            )
        } else {
            ResultHolder.Success(
                label,
                value,
            )
        }
    }
}
