package com.garvatro.components.redirecthandler.webview

import com.garvatro.components.interfaces.insight.Logger

/** Records a redirect's events through the components' [logger]. */
class RedirectWebViewEventLogger(private val logger: Logger) {
    private var redirectUrl: String? = null

    fun onRedirectStarted(url: String) {
        redirectUrl = url
        logger.logEvent("redirect_started", mapOf("url" to url))
    }

    fun onPageError(description: String) {
        logger.logEvent("redirect_page_error", mapOf("url" to redirectUrl, "description" to description))
    }

    /** Records a redirect that did not authenticate and describes it ("outcome[:reason]@url"). */
    fun buildAuthFailedStack(outcome: String, reason: String?): String {
        logger.logEvent("redirect_failed", mapOf("url" to redirectUrl, "outcome" to outcome, "reason" to reason))
        return listOfNotNull(outcome, reason).joinToString(":") + "@" + redirectUrl.orEmpty()
    }
}
