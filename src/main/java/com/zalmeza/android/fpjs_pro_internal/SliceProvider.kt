package com.zalmeza.android.fpjs_pro_internal

// takes the lines strictly between the two given indices
internal class LineSlicer(private val lines: List<String>) : (List<Int>) -> List<String> {
    override fun invoke(bounds: List<Int>): List<String> {
        // Both bounds are exclusive, so adjacent indices give an empty slice.
        return lines.slice(IntRange(bounds[0] + 1, bounds[1] - 1))
    }
}
