@file:JvmName("StateCodeMapper")

package com.zalmeza.android.fpjs_pro_internal

/**
 * Codes 0–6 are fixed per state; the exhaustive when forces any new state to be given a code.
 */
fun toCode(state: DataState) : Int {
    return when (state) {
        DataState.Idle -> 0
        DataState.Ready -> 1
        DataState.Loading -> 2
        DataState.Cached -> 3
        DataState.Stale -> 4
        DataState.Failed -> 5
        DataState.Unknown -> 6
    }
}
