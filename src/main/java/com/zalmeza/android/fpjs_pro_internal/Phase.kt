package com.zalmeza.android.fpjs_pro_internal

/** The stage that [StageMapper] numbers. */
enum class Phase { Ready, Idle, Busy, Error }
