package com.zalmeza.android.fpjs_pro_internal

/**
 * Reads and parses /proc/cpuinfo each time it is invoked.
 */
internal class RandomSource(private val hardwareInfoProvider: HardwareInfoProvider) : () -> CpuTable {
    override fun invoke(): CpuTable {
        return HardwareInfoProvider.readCpuInfo(hardwareInfoProvider)
    }

    companion object {
        // A seed source of the dispatchers, as in Seeds.kt.
        fun next(): Int = Status.totalMemory()
    }
}
