/*
 * Singleton failure kinds grouped under sealed namespaces, each a Kind.Failed fixed to one code
 * from Kind.Failed's companion. Several objects in different groups share FAILED, so the sent code
 * only tells FAILED, BLOCKED, NOT_AVAILABLE, DISABLED, UNSUPPORTED and UNKNOWN apart, while
 * callers can still match the exact object.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro_internal.Kind.Failed.Companion.BLOCKED
import com.zalmeza.android.fpjs_pro_internal.Kind.Failed.Companion.DISABLED
import com.zalmeza.android.fpjs_pro_internal.Kind.Failed.Companion.FAILED
import com.zalmeza.android.fpjs_pro_internal.Kind.Failed.Companion.NOT_AVAILABLE
import com.zalmeza.android.fpjs_pro_internal.Kind.Failed.Companion.UNKNOWN
import com.zalmeza.android.fpjs_pro_internal.Kind.Failed.Companion.UNSUPPORTED

// The failure kinds under the names that the mappers use. A collection that threw or found no
// value is FAILED; a blocked, unavailable or disabled one has its own code.

sealed class SignalError {
    sealed class Reason(code: Int) : Kind.Failed(code) {
        object Descriptor : Reason(FAILED)
        object Fallback : Reason(BLOCKED)
    }

    sealed class ErrorType(code: Int) : Kind.Failed(code) {
        object Other : ErrorType(FAILED)
        /**
         * The only kind in the file that sends UNKNOWN, code 6.
         */
        object Unknown : ErrorType(UNKNOWN)
    }

    sealed class Collection(code: Int) : Kind.Failed(code) {
        object Failed : Collection(FAILED)
        object NullValue : Collection(FAILED)
    }

    sealed class Missing(code: Int) : Kind.Failed(code) {
        object NullOrEmpty : Missing(FAILED)
    }
}

sealed class SignalStatus {
    sealed class Error(code: Int) : Kind.Failed(code) {
        object GenericFailure : Error(FAILED)
        /**
         * The only NOT_AVAILABLE kind, code 3.
         */
        object NotAvailable : Error(NOT_AVAILABLE)
    }

    sealed class SensorTypes(code: Int) : Kind.Failed(code) {
        /**
         * The only kind sending UNSUPPORTED, code 5.
         */
        object Unsupported : SensorTypes(UNSUPPORTED)
    }
}

sealed class ErrorFactory {
    sealed class Common(code: Int) : Kind.Failed(code) {
        object Generic : Common(FAILED)
        /**
         * The only kind sending DISABLED, code 4.
         */
        object Disabled : Common(DISABLED)
    }

    sealed class Generic(code: Int) : Kind.Failed(code) {
        /**
         * Distinct from the AbortSignal throwable and from Kind.AbortSignal, whose code is 0; this
         * one reports FAILED, code 1.
         */
        object AbortSignal : Generic(FAILED)
    }
}

sealed class ResultErrors {
    sealed class Common(code: Int) : Kind.Failed(code) {
        object ErrorFactory : Common(FAILED)
    }

    sealed class Generic(code: Int) : Kind.Failed(code) {
        object AbortSignal : Generic(FAILED)
    }
}

sealed class SignalErrors {
    sealed class Unavailable(code: Int) : Kind.Failed(code) {
        object ErrorFactory : Unavailable(FAILED)
    }
}

sealed class ResultError {
    sealed class Unavailable(code: Int) : Kind.Failed(code) {
        object NoValue : Unavailable(FAILED)
    }
}

sealed class ErrorInfo {
    /**
     * Named Kind, it hides the top-level Kind inside ErrorInfo, so the base class needs its full
     * package name.
     */
    sealed class Kind(code: Int) : com.zalmeza.android.fpjs_pro_internal.Kind.Failed(code) {
        object Ready : Kind(FAILED)
        /**
         * Shares code 2 with SignalError.Reason.Fallback.
         */
        object Blocked : Kind(BLOCKED)
    }
}
