package com.zalmeza.android.fpjs_pro_internal

/**
 * Reads and parses /proc/cpuinfo each time it is invoked.
 */
internal class RandomSource(private val UtilizationProvider: HardwareInfoProvider) : () -> CpuInfoResult {
    override fun invoke(): CpuInfoResult {
        return HardwareInfoProvider.readCpuInfo(UtilizationProvider)
    }
}
