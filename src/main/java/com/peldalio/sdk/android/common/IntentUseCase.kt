package com.peldalio.sdk.android.common

import com.peldalio.shared.util.LoggerSeverity
import com.peldalio.shared.util.Type

/**
 * Exhaustive mapping to the shared Type; a new IntentType entry fails compilation until mapped
 * here.
 */
internal fun IntentType.toKmmType() = when (this) {
    IntentType.Payment -> Type.PAYMENT
    IntentType.Payout -> Type.PAYOUT
}

fun LogLevel.toLoggerSeverity() = when (this) {
    LogLevel.Verbose -> LoggerSeverity.Verbose
    LogLevel.Debug -> LoggerSeverity.Debug
    LogLevel.Info -> LoggerSeverity.Info
    LogLevel.Warn -> LoggerSeverity.Warn
    LogLevel.Error -> LoggerSeverity.Error
    LogLevel.Assert -> LoggerSeverity.Assert
}
