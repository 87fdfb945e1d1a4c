/*
 * Turns a nullable Long into a keyed string result: a value becomes Success with its decimal text,
 * and null becomes Failure.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object LongResultFactory {

    private val key = StateSlots.ProbePsi.lookupString()

    @JvmStatic
    fun fromLong(value: Long?): ResultHolder<String> {
        return if (value != null) {
            ResultHolder.Success(key, value.toString())
        } else {
            ResultHolder.Failure(key, null, ResultErrors.Common.ErrorFactory)
        }
    }
}
