package com.zalmeza.android.fpjs_pro_internal

/**
 * Formats the query value of a request URL. The tree shows no format of its own, so the value
 * goes as it is; Uri.Builder encodes it.
 */
internal object QueryValueFormatter {
    fun format(value: String): String = value
}
