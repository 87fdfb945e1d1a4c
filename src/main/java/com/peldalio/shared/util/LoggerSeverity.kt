/*
 * Log levels, declared from most verbose up to None.
 */
package com.peldalio.shared.util

enum class LoggerSeverity {
    Verbose,
    Debug,
    Info,
    Warn,
    Error,
    Assert,
    None,
}
