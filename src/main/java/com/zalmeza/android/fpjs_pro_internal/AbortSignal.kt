package com.zalmeza.android.fpjs_pro_internal

/** Thrown by a [ResultGetter] that meets a Failure; the one shared instance carries no stack. */
object AbortSignal : Throwable(null, null, false, false)
