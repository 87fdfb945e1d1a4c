/*
 * Sends every log call to Kermit's global Logger, adding the platform name in front of each
 * message and using Kermit's default tag when no tag is given. One private level field holds the
 * state. setSeverity stores it, passes the mapped minimum to Kermit, then logs device info and a
 * confirmation at Info. When the level is None, each method returns before it reaches Kermit.
 */
package com.peldalio.shared.util

import co.touchlab.kermit.Logger
import com.peldalio.shared.getPlatform

object DefaultLogManager : LoggerManager {
    /**
     * Starts at Info, so calls made before setSeverity still log. Only None is checked here, and
     * Kermit's minimum severity does the rest of the filtering.
     */
    private var logLevel = LoggerSeverity.Info

    override fun setSeverity(severity: LoggerSeverity) {
        logLevel = severity
        Logger.setMinSeverity(severity.toKermitSeverity())
        // Both Info messages come after Kermit's minimum is set, so with Warn or higher Kermit
        // drops them, and with None the guards skip them.
        logDeviceInfo()
        info("Log Level Set to $severity")
    }

    override fun verbose(message: String, throwable: Throwable?, tag: String?) {
        // For example, with the level at None, Kermit's minimum is Error, but this return still
        // stops an error call from being logged.
        if (logLevel == LoggerSeverity.None) return
        Logger.v(
            "[${getPlatform().name}] - $message",
            throwable,
            tag ?: Logger.tag
        )
    }

    override fun debug(message: String, throwable: Throwable?, tag: String?) {
        if (logLevel == LoggerSeverity.None) return
        Logger.d(
            "[${getPlatform().name}] - $message",
            throwable,
            tag ?: Logger.tag
        )
    }

    override fun info(message: String, throwable: Throwable?, tag: String?) {
        if (logLevel == LoggerSeverity.None) return
        Logger.i(
            "[${getPlatform().name}] - $message",
            throwable,
            tag ?: Logger.tag
        )
    }

    override fun warning(message: String, throwable: Throwable?, tag: String?) {
        if (logLevel == LoggerSeverity.None) return
        Logger.w(
            "[${getPlatform().name}] - $message",
            throwable,
            tag ?: Logger.tag
        )
    }

    override fun error(message: String, throwable: Throwable?, tag: String?) {
        if (logLevel == LoggerSeverity.None) return
        Logger.e(
            "[${getPlatform().name}] - $message",
            throwable,
            tag ?: Logger.tag
        )
    }

    override fun assert(message: String, throwable: Throwable?, tag: String?) {
        if (logLevel == LoggerSeverity.None) return
        Logger.a(
            "[${getPlatform().name}] - $message",
            throwable,
            tag ?: Logger.tag
        )
    }

    override fun logDeviceInfo() {
        if (logLevel == LoggerSeverity.None)
            return
        info("Device Info: ${getPlatform().deviceInfo}")
    }
}
