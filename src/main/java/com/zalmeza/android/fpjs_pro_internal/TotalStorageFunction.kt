/*
 * Block for the runner that yields total data-partition bytes, fetching the StatFs through
 * StorageInfoProvider.readStatFs.
 */
package com.zalmeza.android.fpjs_pro_internal

import kotlin.jvm.functions.Function0

internal class TotalStorageFunction(private val provider: StorageInfoProvider) : Function0<Long> {
    override fun invoke(): Long {
        return readTotalBytes()
    }

    fun readTotalBytes(): Long {
        val statFs = StorageInfoProvider.readStatFs(provider)
        // A null StatFs throws NullPointerException here.
        return statFs!!.totalBytes
    }
}
