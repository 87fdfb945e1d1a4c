/*
 * Supplies the device's most preferred ABI, the first entry of SUPPORTED_ABIS, each time it is
 * invoked.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Build

internal object AbiProvider : () -> String {
    override fun invoke(): String {
        return Build.SUPPORTED_ABIS[0]
    }
}
