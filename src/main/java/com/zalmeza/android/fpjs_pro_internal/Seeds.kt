package com.zalmeza.android.fpjs_pro_internal

// The seed sources of the dispatchers. Any value routes the same way (the mixes cancel the seeds
// out), so each one hands out the cached total memory, like Status.totalMemory().

internal object NoiseSource {
    fun next(): Int = Status.totalMemory()
}

internal object NoiseInts {
    fun next(): Int = Status.totalMemory()
}
