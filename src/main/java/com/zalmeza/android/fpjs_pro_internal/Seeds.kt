package com.zalmeza.android.fpjs_pro_internal

// The seed sources of the dispatchers. Any value routes the same way (the mixes cancel the seeds
// out), so each one hands out the cached total memory of Status.totalMemory().

internal object NoiseSource {
    @JvmStatic
    fun next(): Int = Status.totalMemory()
}

internal object NoiseInts {
    fun next(): Int = Status.totalMemory()
}

internal object CachedValueSource {
    fun nextValue(): Int = Status.totalMemory()
}

internal object KeySeeds {
    fun next(): Int = Status.totalMemory()
}

internal object IndexHelper {
    @JvmStatic
    fun nextSeed(): Int = Status.totalMemory()
}

internal object RequestSeed {
    @JvmStatic
    fun next(): Int = Status.totalMemory()
}

internal object ProcessInfo {
    fun next(): Int = Status.totalMemory()
}
