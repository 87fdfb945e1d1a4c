/*
 * Closed set of four singleton categories, so `when` checks over them can be exhaustive.
 */
package com.zalmeza.android.fpjs_pro_internal

internal sealed class Category {
    object NotInitialized : Category()

    object Blocked : Category()

    object SdkInternal : Category()

    object Internal : Category()
}
