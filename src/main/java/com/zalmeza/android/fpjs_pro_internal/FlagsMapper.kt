package com.zalmeza.android.fpjs_pro_internal

internal object FlagsMapper {
    private val label = Constants.PermissionFlags.lookupString()

    @JvmStatic
    fun toBinaryFlags(list: List<PermissionState>): ResultHolder<List<Int>> = ResultHolder.Data(
        label,
        list.map {
            // Output keeps input order and length: AbortSignal is 0, Granted is 1; an empty list
            // gives an empty list.
            when (it) {
                PermissionState.AbortSignal -> 0
                PermissionState.Granted -> 1
            }
        }
    )
}
