package com.zalmeza.android.fpjs_pro_internal

internal object StageMapper {
    /**
     * Ready is 0 and Error is 3; with no else branch, every Phase needs its own case.
     */
    fun stageOf(state: Phase): Int {
        return computeStage(state)
    }

    // Each phase maps to a fixed stage number
    private fun computeStage(state: Phase): Int = when (state) {
        Phase.Error -> 3
        Phase.Idle -> 1
        Phase.Busy -> 2
        Phase.Ready -> 0
    }
}
