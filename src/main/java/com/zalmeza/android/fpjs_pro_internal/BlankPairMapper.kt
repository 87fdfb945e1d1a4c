package com.zalmeza.android.fpjs_pro_internal

// yields the index of the second line when both lines of the window are blank
internal val BlankPairMapper: (List<Pair<String, Int>>) -> Int? = { parameterVariablesReference ->
    val (first, _) = parameterVariablesReference[0]
    val (second, index) = parameterVariablesReference[1]
    if (first.isBlank() && second.isBlank()) {
        index
    } else {
        // Callers drop these nulls with filterNotNull.
        null
    }
}
