/*
 * Reads a Parcelable extra by key, using the class-typed Bundle lookup from API 33 and the untyped
 * lookup before it.
 */
package com.peldalio.sdk.android.utils.extensions

import android.content.Intent
import android.os.Build
import android.os.Parcelable

inline fun <reified T : Parcelable> Intent.getParcelableExtraOrNull(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        extras?.getParcelable(key, T::class.java)
    } else {
        extras?.getParcelable(key)
    }
}
