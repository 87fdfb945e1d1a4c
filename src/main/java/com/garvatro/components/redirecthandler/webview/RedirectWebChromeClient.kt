/*
 * Forwards only ERROR-level console messages of redirect pages to the event logger.
 */
package com.garvatro.components.redirecthandler.webview

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

/** Reports the script errors of a redirect's pages. */
class RedirectWebChromeClient(private val eventLogger: RedirectWebViewEventLogger) : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            eventLogger.onPageError(consoleMessage.message())
        }
        // Returning false leaves the message to the WebView's default console handling.
        return false
    }
}
