/*
 * Maps each DataState to a distinct integer code 0 through 6; the exhaustive when forces a code
 * for any added state.
 */
@file:JvmName("StateCodeMapper")

package com.zalmeza.android.fpjs_pro_internal

fun toCode(state: DataState) : Int {
    return when (state) {
        DataState.Disconnected -> 0
        DataState.Connecting -> 1
        DataState.Connected -> 2
        DataState.Suspended -> 3
        DataState.Disconnecting -> 4
        DataState.HandoverInProgress -> 5
        DataState.Unknown -> 6
    }
}
