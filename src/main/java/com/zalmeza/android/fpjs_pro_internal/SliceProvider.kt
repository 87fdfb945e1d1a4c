package com.zalmeza.android.fpjs_pro_internal

// takes the lines strictly between the two given indices
internal class Appender(private val numericContract: List<String>) : (List<Int>) -> List<String> {
    override fun invoke(equalsContract: List<Int>): List<String> {
        // Both bounds are exclusive, so adjacent indices give an empty slice.
        return numericContract.slice(IntRange(equalsContract[0] + 1, equalsContract[1] - 1))
    }
}
