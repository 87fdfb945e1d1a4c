package com.zalmeza.android.fpjs_pro_internal

internal object LongResultFactory {

    private val key = Constants.ProbePsi.lookupString()

    @JvmStatic
    fun fromLong(value: Long?): ResultHolder<String> {
        return if (value != null) {
            ResultHolder.Value(key, value.toString())
        } else {
            ResultHolder.Error(key, null, ResultErrors.Common.ErrorFactory)
        }
    }
}
