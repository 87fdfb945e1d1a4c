package com.zalmeza.android.fpjs_pro_internal

/**
 * Represents an [Outcome] containing an error.
 *
 * @param E The type of the encapsulated error.
 */
class Failure<out E>(@JvmField val error: E) : Outcome<Nothing, E>()
