/*
 * Builds a filtered copy of a CpuTable and exposes it as RawData's value; all other pairs keep
 * their original order.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.Locale

internal class CpuInfo(
    table: CpuTable,
) : RawData<CpuTable>() {

    override val value: CpuTable = CpuTable(
        table.commonInfo.filter { it.first.lowercase(Locale.ROOT) !in ignoredKeys },
        table.perProcessorInfo.map { processor ->
            processor.filter { it.first.lowercase(Locale.ROOT) !in ignoredFrequencyKeys }
        },
    )

    companion object {
        private val ignoredKeys = setOf("processor")
        private val ignoredFrequencyKeys = setOf("bogomips", "cpu mhz")
    }
}
