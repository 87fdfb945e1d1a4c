/*
 * Turns a nullable Int into a ResultHolder under a fixed label: null becomes a Generic failure
 * carrying no value, and anything else becomes a Success.
 */
package com.zalmeza.android.fpjs_pro_internal

object NullableWrapper {
    private val label = StateSlots.ProbeNu.lookupString()

    @JvmStatic
    fun wrapNullable(nullable: Int?): ResultHolder<Int> {
        return if (nullable == null) {
            ResultHolder.Failure(
                label,
                null,
                ErrorFactory.Common.Generic
            )
        } else {
            ResultHolder.Success(
                label,
                nullable
            )
        }
    }
}
