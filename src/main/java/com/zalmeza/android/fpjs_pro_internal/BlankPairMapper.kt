package com.zalmeza.android.fpjs_pro_internal

// yields the index of the second line when both lines of the window are blank
internal val BlankPairMapper: (List<Pair<String, Int>>) -> Int? = { window ->
    val (first, _) = window[0]
    val (second, index) = window[1]
    if (first.isBlank() && second.isBlank()) {
        index
    } else {
        // Callers drop these nulls with filterNotNull.
        null
    }
}
