/*
 * Sets out the logging contract that DefaultLogManager fulfils and maps the SDK's own severity
 * levels onto Kermit's severities.
 */
package com.peldalio.shared.util

import co.touchlab.kermit.Severity

interface LoggerManager {
    fun setSeverity(severity: LoggerSeverity)
    /**
     * Because of the null defaults, callers can pass only a message, and the implementation then
     * falls back to Kermit's default tag.
     */
    fun verbose(message: String, throwable: Throwable? = null, tag: String? = null)
    fun debug(message: String, throwable: Throwable? = null, tag: String? = null)
    fun info(message: String, throwable: Throwable? = null, tag: String? = null)
    fun warning(message: String, throwable: Throwable? = null, tag: String? = null)
    fun error(message: String, throwable: Throwable? = null, tag: String? = null)
    fun assert(message: String, throwable: Throwable? = null, tag: String? = null)
    fun logDeviceInfo()
}

fun LoggerSeverity.toKermitSeverity(): Severity = when (this) {
    LoggerSeverity.Verbose -> Severity.Verbose
    LoggerSeverity.Debug -> Severity.Debug
    LoggerSeverity.Info -> Severity.Info
    LoggerSeverity.Warn -> Severity.Warn
    LoggerSeverity.Error -> Severity.Error
    LoggerSeverity.Assert -> Severity.Assert
    // None has no Kermit counterpart and maps to Error. The full silence for None comes from the
    // implementation's early returns, not from Kermit.
    LoggerSeverity.None -> Severity.Error
}
