package com.zalmeza.android.fpjs_pro_internal

import android.os.Process

data class CpuTable(
    val commonInfo: List<Pair<String, String>>,
    val perProcessorInfo: List<List<Pair<String, String>>>,
) {
    companion object {
        private val EMPTY = CpuTable(emptyList(), emptyList())

        private var cachedCpuTime: Int = 0
        private var callCount: Int = 0

        // Re-reads the CPU time only on every 6030806th call; otherwise returns the cached value.
        fun elapsedCpuTime(): Int {
            val count = callCount
            callCount = count + 1

            return if (count % 6030806 != 0) {
                cachedCpuTime
            } else {
                // Process.getElapsedCpuTime is in milliseconds, so after Int narrowing values past
                // Int.MAX_VALUE wrap. The value is held in cachedCpuTime until count reaches
                // 6030806, 12061612 and so on.
                cachedCpuTime = Process.getElapsedCpuTime().toInt()
                cachedCpuTime
            }

        }

        fun create(
            commonInfo: List<Pair<String, String>>,
            perProcessorInfo: List<List<Pair<String, String>>>,
        ):
                CpuTable {
            return CpuTable(commonInfo, perProcessorInfo)
        }

        /**
         * Every call returns the same shared instance holding two empty lists.
         */
        fun empty(): CpuTable {
            return EMPTY
        }
    }
}
