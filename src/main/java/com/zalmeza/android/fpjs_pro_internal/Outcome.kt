package com.zalmeza.android.fpjs_pro_internal

/**
 * The result of a step that can fail: a [Success] with its value or a [Failure] with its error.
 */
sealed class Outcome<out V, out E>
