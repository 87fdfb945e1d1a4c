package com.zalmeza.android.fpjs_pro_internal

/** Thrown by a collection that [AvailabilityCheck] stops on its gate (the mappers report it as blocked). */
class BlockedException : Exception()

/** Thrown by a collection that [AvailabilityCheck] stops between two steps. */
class NotAvailableException : Exception()
