/*
 * Wraps a nullable Boolean as a tagged ResultHolder: null yields a Failure with the abort-signal
 * error, anything else a Success.
 */
package com.zalmeza.android.fpjs_pro_internal

object BooleanResult {
    private val defaultTag = StateSlots.BooleanTag.lookupString()

    @JvmStatic
    fun wrapBoolean(boolean: Boolean?): ResultHolder<Boolean> = when (boolean) {
        null -> ResultHolder.Failure(defaultTag, null, ErrorFactory.Generic.AbortSignal)
        else -> ResultHolder.Success(defaultTag, boolean)
    }
}
