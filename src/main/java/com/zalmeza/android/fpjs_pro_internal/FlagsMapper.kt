package com.zalmeza.android.fpjs_pro_internal

internal object FlagsMapper {
    private val label = Constants.PermissionFlags.lookupString()

    @JvmStatic
    fun toBinaryFlags(list: List<PermissionState>): ResultHolder<List<Int>> = ResultHolder.Success(
        label,
        list.map {
            // Output keeps input order and length: Fine is 0, Coarse is 1; an empty list
            // gives an empty list.
            when (it) {
                PermissionState.Fine -> 0
                PermissionState.Coarse -> 1
            }
        }
    )
}
