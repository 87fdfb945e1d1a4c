/*
 * Log levels, each paired with an uppercase name; names are parsed case-insensitively, with Info
 * as the fallback.
 */
package com.peldalio.sdk.android.common

enum class LogLevel(val level: String) {
    Verbose("VERBOSE"),
    Debug("DEBUG"),
    Info("INFO"),
    Warn("WARN"),
    Error("ERROR"),
    Assert("ASSERT");

    companion object {
        /**
         * Compares both sides in lowercase, so "warn" and "Warn" both give Warn, while an unknown
         * name such as "trace" gives Info.
         */
        fun from(level: String): LogLevel {
            return LogLevel.entries.firstOrNull { it.level.lowercase() == level.lowercase() }
                ?: Info
        }
    }
}
